/*
 * Runs the substituting NTLM and Jespa authenticators through Host.login and checks the "user as
 * principal" text. JUnit 4 builds one instance per test, so config edits stay within their test.
 */
package com.bralatix.admin;

import static org.junit.Assert.assertEquals;

import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.TractionRuntimeException;

import example.Host;

import org.junit.Test;

public class SubstitutingAuthenticatorTest
{
    private final Configuration config;

    public SubstitutingAuthenticatorTest() throws Exception
    {
	config = Host.settings("stubs/example/host.properties");
    }

    private String ntlm(String username, String runAs) throws Exception
    {
	return Host.login("com.bralatix.admin.ntlm.SubstitutingNtlmAuthenticator", config, username, runAs).toString();
    }

    @Test
    public void ntlmServiceAccountRunsAsDirectoryAccount() throws Exception
    {
	assertEquals("bob as bob", ntlm("svc-web", "bob"));
    }

    @Test
    public void jespaServiceAccountRunsAsDirectoryAccount() throws Exception
    {
	assertEquals("bob as bob", Host.login("com.bralatix.admin.jespa.SubstitutingJespaAuthenticator",
						    config, "svc-web", "bob").toString());
    }

    @Test
    public void runAsHostAccountUnknownOrNone() throws Exception
    {
	assertEquals("alice as alice", ntlm("svc-web", "alice"));
	// An unknown run-as name and an absent header both end as Visitor.
	assertEquals("Visitor as Visitor", ntlm("svc-web", "nobody"));
	assertEquals("Visitor as Visitor", ntlm("svc-web", null));
    }

    @Test
    public void otherLoginsAreLeftUnchanged() throws Exception
    {
	// Only the service account is swapped, so dana keeps the name and gets no principal.
	assertEquals("dana as null", ntlm("dana", "bob"));
	// Without this setting svc-web is no longer treated as the service account.
	config.remove("subst_svc_acct");
	assertEquals("svc-web as null", ntlm("svc-web", "bob"));
    }

    @Test(expected = TractionRuntimeException.class)
    public void entryWithoutPrincipalThrows() throws Exception
    {
	// Only cn is fetched, so the entry lacks sAMAccountName and its principal is null.
	config.setProperty("ldap_attributes", "cn");
	ntlm("svc-web", "bob");
    }
}
