// Stand-in for the host's NTLM settings of a directory.
package com.bralatix.admin.ntlm;

import com.bralatix.sdk.admin.UserDirectory;

import tsi.sdk.admin.principal.ActiveDirectoryType;

public class NtlmConfig
{
    public static NtlmConfig get(UserDirectory directory)
    {
	return new NtlmConfig();
    }

    public ActiveDirectoryType getPrincipalType(UserDirectory directory)
    {
	return new ActiveDirectoryType(directory.getConfiguration());
    }
}
