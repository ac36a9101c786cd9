// Stand-in for the host's login: who signed in, and as whom they act.
package com.bralatix.sdk.admin;

public class Login
{
    private String username;
    private Principal principal;

    public Login(String username)
    {
	this.username = username;
    }

    public String getUsername()
    {
	return username;
    }

    public void setUsername(String username)
    {
	this.username = username;
    }

    public void setPrincipal(Principal principal)
    {
	this.principal = principal;
    }

    @Override
    public String toString()
    {
	return username + " as " + principal;
    }
}
