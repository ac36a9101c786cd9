// Stand-in for the host's NTLM sign-in: the login arrives signed in.
package com.bralatix.admin.ntlm;

import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.UserDirectory;
import com.bralatix.sdk.admin.UserDirectoryException;
import com.bralatix.sdk.props.GetProperty;

public class NtlmAuthenticator
{
    public void init(UserDirectory directory, GetProperty settings)
    {
    }

    /**
     * Empty: the host's NTLM sign-in is skipped and the login passes unchanged.
     */
    public void verifyLogin(TractionRequest req, TractionResponse res,
			    Login login, boolean clientCertificateRequired) throws UserDirectoryException
    {
    }
}
