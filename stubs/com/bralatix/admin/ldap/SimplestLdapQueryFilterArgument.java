// Stand-in for the host's plainest LDAP filter argument.
package com.bralatix.admin.ldap;

import com.unboundid.ldap.sdk.Filter;

public class SimplestLdapQueryFilterArgument implements LdapQueryFilterArgument
{
    private final String name;
    private final String value;

    public SimplestLdapQueryFilterArgument(String name, String value)
    {
	this.name = name;
	this.value = value;
    }

    @Override
    public String substitute(String filter)
    {
	return filter.replace("{" + name + "}", Filter.encodeValue(value));
    }
}
