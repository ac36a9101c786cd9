// Stand-in for the host's LDAP connection: searches a directory under its base DN.
package com.bralatix.admin.ldap;

import com.bralatix.sdk.TractionRuntimeException;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPInterface;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;

import java.util.List;

public class LdapConnector
{
    private final LDAPInterface ldap;
    private final String baseDn;

    public LdapConnector(LDAPInterface ldap, String baseDn)
    {
	this.ldap = ldap;
	this.baseDn = baseDn;
    }

    public LdapAttributes findAttributesSingle(String filter, List<LdapQueryFilterArgument> args,
					       String[] attributes, String context)
    {
	for (LdapQueryFilterArgument arg : args)
	    filter = arg.substitute(filter);
	try
	{
	    SearchResultEntry entry = ldap.searchForEntry(baseDn, SearchScope.SUB, filter, attributes);
	    return entry == null ? null : new LdapAttributes(entry);
	}
	catch (LDAPException e)
	{
	    throw new TractionRuntimeException(context + ": " + e.getMessage());
	}
    }
}
