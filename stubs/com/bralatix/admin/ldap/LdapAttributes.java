// Stand-in for the host's attributes of a directory entry.
package com.bralatix.admin.ldap;

import com.unboundid.ldap.sdk.Entry;

public class LdapAttributes extends Entry
{
    LdapAttributes(Entry entry)
    {
	super(entry.getDN(), entry.getAttributes());
    }
}
