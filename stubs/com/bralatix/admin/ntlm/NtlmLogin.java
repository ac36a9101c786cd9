// Stand-in for the host's login signed in by NTLM.
package com.bralatix.admin.ntlm;

import com.bralatix.sdk.admin.Login;

public class NtlmLogin extends Login
{
    public NtlmLogin(String username)
    {
	super(username);
    }

    public void forceSetUsername(String username)
    {
	setUsername(username);
    }
}
