// Stand-in for the host's principal: the account whose rights a login has.
package com.bralatix.sdk.admin;

public class Principal
{
    private final String name;

    public Principal(String name)
    {
	this.name = name;
    }

    @Override
    public String toString()
    {
	return name;
    }
}
