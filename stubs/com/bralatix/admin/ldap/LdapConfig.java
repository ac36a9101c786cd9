// Stand-in for the host's LDAP settings of a directory.
package com.bralatix.admin.ldap;

import com.bralatix.sdk.Configuration;

public class LdapConfig
{
    private final Configuration config;

    public LdapConfig(Configuration config)
    {
	this.config = config;
    }

    public String getLoginSearch()
    {
	return config.getProperty("ldap_login_search");
    }

    public String[] getActiveDirectoryAttributes()
    {
	return config.getProperty("ldap_attributes").split(",");
    }
}
