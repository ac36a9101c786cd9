// Stand-in for the host's debug log, written to standard error.
package com.bralatix.sdk.util.log;

public class Debug
{
    public static final Debug auth = new Debug();

    public void println(String... parts)
    {
	System.err.println(String.join("", parts));
    }
}
