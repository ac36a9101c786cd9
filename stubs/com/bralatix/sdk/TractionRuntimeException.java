// Stand-in for the host's unchecked error.
package com.bralatix.sdk;

public class TractionRuntimeException extends RuntimeException
{
    public TractionRuntimeException(String message)
    {
	super(message);
    }
}
