/*
 * Extends the NTLM authenticator so that, once the parent has verified a login, a login by the
 * configured service account is switched to the user named in the X-Traction-runas-user header.
 * init reads the principal type and the service account name, and both must be set before
 * verifyLogin runs. getLoginFromUsername resolves a name through the engine's users, then LDAP,
 * and then Visitor, and verifyLogin writes the result back into the login.
 */
package com.bralatix.admin.ntlm;

import com.google.common.collect.ImmutableList;
import com.bralatix.admin.ldap.LdapAttributes;
import com.bralatix.admin.ldap.LdapConfig;
import com.bralatix.admin.ldap.LdapConnector;
import com.bralatix.admin.ldap.LdapQueryFilterArgument;
import com.bralatix.admin.ldap.SimplestLdapQueryFilterArgument;
import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.TractionResponse;
import com.bralatix.sdk.TractionRuntimeException;
import com.bralatix.sdk.User;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.Principal;
import com.bralatix.sdk.admin.UserDirectory;
import com.bralatix.sdk.admin.UserDirectoryException;
import com.bralatix.sdk.props.GetProperty;
import com.bralatix.sdk.props.SimpleProperties;
import com.bralatix.sdk.util.log.Debug;

import core.traction.Engine;

import java.util.List;

import tsi.sdk.admin.principal.ActiveDirectoryType;
import tsi.sdk.admin.principal.Visitor;

public class SubstitutingNtlmAuthenticator extends NtlmAuthenticator
{
    /**
     * When this key is missing, serviceAccount is null and no login is ever substituted.
     */
    public static final String SERVICE_ACCOUNT_PROPERTY = "subst_svc_acct";

    private NtlmConfig ntlm;
    private ActiveDirectoryType type;
    /**
     * Compared case-insensitively with the username the parent authenticated.
     */
    protected String serviceAccount;

    @Override
    public void init(UserDirectory directory, GetProperty settings)
    {
	super.init(directory, settings);
	this.ntlm = NtlmConfig.get(directory);
	// Source of the LDAP config, connector and attribute mapping used in getLoginFromUsername.
	this.type = ntlm.getPrincipalType(directory);
	Configuration config = directory.getConfiguration();
	serviceAccount = SimpleProperties.loadString(config, SERVICE_ACCOUNT_PROPERTY, null);
	Debug.auth.println("SubstitutingNtlmAuthenticator: intialized with service account: " + serviceAccount);
    }

    public class SubstLoginInfo
    {
	public String username;
	public Principal principal;
    }

    public SubstLoginInfo getLoginFromUsername(String username)
    {
	SubstLoginInfo ret = new SubstLoginInfo();

	// Kept as given unless LDAP finds nothing, when it is replaced by Visitor.
	ret.username = username;

	User user = Engine.atoms.getUser(username);

	if (user != null && user.isValid())
	{
	    // this user exists within Traction
	    ret.principal = user.getPrincipal();
	}
	else
	{
	    // Reached when the engine has no valid user by this name: the configured login search is
	    // run with the name bound to the username argument.
	    LdapConfig ldapConfig = type.getLdapConfig();
	    String filterExpr = ldapConfig.getLoginSearch();
	    List<LdapQueryFilterArgument> filterArgs = 
		ImmutableList.<LdapQueryFilterArgument>of(new SimplestLdapQueryFilterArgument("username", username));
	    LdapConnector ldap = type.getLdapConnector();
	    LdapAttributes attributes = ldap.findAttributesSingle
		(filterExpr,  filterArgs, ldapConfig.getActiveDirectoryAttributes(),  username);

	    if (attributes == null)
	    {
		// use Visitor permissions
		Debug.auth.println("SubstitutingNtlmAuthenticator: username=", username, " not found, using Visitor");
		// Not found in LDAP: fall back to Visitor for both the name and the principal.
		ret.username = "Visitor";
		ret.principal = Visitor.getInstance();
	    }
	    else
	    {
		// get the principal from its attributes
		ret.principal = type.getPrincipalForAttributes(attributes);
		// Found in LDAP but not mapped to a principal: fail the request instead of falling back.
		if (ret.principal == null)
		{
		    throw new TractionRuntimeException
			("SubstitutingNtlmAuthenticator: Sorry, but no account was returned for username=" + username);
		}
	    }
	}

	return ret;
    }

    @Override
    public void verifyLogin(TractionRequest req, TractionResponse res, 
			    Login login, boolean clientCertificateRequired) throws UserDirectoryException
    {
	super.verifyLogin(req, res, login, clientCertificateRequired);

	// Example: with subst_svc_acct set to svc-app, a login as Svc-App is substituted, and every
	// other login passes through unchanged.
	if (serviceAccount != null && login.getUsername().equalsIgnoreCase(serviceAccount))
	{
	    Debug.auth.println("SubstitutingNtlmAuthenticator: authenticated service account");

	    // determine the username/principal to log in as
	    String runAsUsername = req.getHeader("X-Traction-runas-user");
	    // A missing header leads to the Visitor name being resolved.
	    if (runAsUsername == null)
		runAsUsername = "Visitor";

	    SubstLoginInfo newinfo = getLoginFromUsername(runAsUsername);

	    // substitute the login and principal in the authentication outcome 
	    if (login instanceof NtlmLogin)
	    {
		((NtlmLogin)login).forceSetUsername(newinfo.username); // for Ntlm
	    }
	    else
	    {
		login.setUsername(newinfo.username);
	    }

	    // Replacing the principal as well as the name means later permission checks see the run-as
	    // user.
	    login.setPrincipal(newinfo.principal);

	    Debug.auth.println("SubstitutingNtlmAuthenticator: set login to " + login);
	}
    }
}
