// Stand-in for the host's argument of an LDAP search filter.
package com.bralatix.admin.ldap;

public interface LdapQueryFilterArgument
{
    String substitute(String filter);
}
