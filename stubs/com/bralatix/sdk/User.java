// Stand-in for the host's account.
package com.bralatix.sdk;

import com.bralatix.sdk.admin.Principal;

public class User
{
    private final Principal principal;

    public User(Principal principal)
    {
	this.principal = principal;
    }

    public boolean isValid()
    {
	return principal != null;
    }

    public Principal getPrincipal()
    {
	return principal;
    }
}
