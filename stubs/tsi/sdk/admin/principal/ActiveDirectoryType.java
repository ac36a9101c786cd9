// Stand-in for the host's Active Directory principal type, over an in-memory directory.
package tsi.sdk.admin.principal;

import com.bralatix.admin.ldap.LdapAttributes;
import com.bralatix.admin.ldap.LdapConfig;
import com.bralatix.admin.ldap.LdapConnector;
import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.TractionRuntimeException;
import com.bralatix.sdk.admin.Principal;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.LDAPException;

public class ActiveDirectoryType
{
    private final LdapConfig ldapConfig;
    private final LdapConnector ldapConnector;

    public ActiveDirectoryType(Configuration config)
    {
	ldapConfig = new LdapConfig(config);
	String baseDn = config.getProperty("ldap_base_dn");
	try
	{
	    InMemoryDirectoryServerConfig serverConfig = new InMemoryDirectoryServerConfig(baseDn);
	    serverConfig.setSchema(null);
	    InMemoryDirectoryServer server = new InMemoryDirectoryServer(serverConfig);
	    // Entries come from the ldap_ldif file in an in-memory server without schema checks, not
	    // from a live directory.
	    server.importFromLDIF(true, config.getProperty("ldap_ldif"));
	    ldapConnector = new LdapConnector(server, baseDn);
	}
	catch (LDAPException e)
	{
	    throw new TractionRuntimeException(e.getMessage());
	}
    }

    public LdapConfig getLdapConfig()
    {
	return ldapConfig;
    }

    public LdapConnector getLdapConnector()
    {
	return ldapConnector;
    }

    public Principal getPrincipalForAttributes(LdapAttributes attributes)
    {
	// Without sAMAccountName the principal is null.
	String name = attributes.getAttributeValue("sAMAccountName");
	return name == null ? null : new Principal(name);
    }
}
