// Stand-in for the host's start: loads an authenticator by class name and runs one login through it.
package example;

import com.bralatix.admin.jespa.JespaAuthenticator;
import com.bralatix.admin.ntlm.NtlmAuthenticator;
import com.bralatix.admin.ntlm.NtlmLogin;
import com.bralatix.sdk.Configuration;
import com.bralatix.sdk.TractionRequest;
import com.bralatix.sdk.User;
import com.bralatix.sdk.admin.Login;
import com.bralatix.sdk.admin.Principal;
import com.bralatix.sdk.admin.UserDirectory;

import core.traction.Engine;

import java.io.FileReader;
import java.io.Reader;

public class Host
{
    public static void main(String[] args) throws Exception
    {
	System.out.println(login(args[0], settings(args[1]), args[2], args.length > 3 ? args[3] : null));
    }

    public static Configuration settings(String file) throws Exception
    {
	Configuration config = new Configuration();
	try (Reader in = new FileReader(file))
	{
	    config.load(in);
	}
	return config;
    }

    public static Login login(String className, Configuration config, String username, String runAs)
	throws Exception
    {
	for (String name : config.getProperty("host_accounts", "").split(","))
	    Engine.atoms.users.put(name, new User(new Principal(name)));
	UserDirectory directory = new UserDirectory(config);
	// Only the X-Traction-runas-user header is answered, with runAs; other headers give null.
	TractionRequest request = name -> name.equals("X-Traction-runas-user") ? runAs : null;
	Object authenticator = Class.forName(className).getConstructor().newInstance();
	Login login;
	// Any class that is not an NtlmAuthenticator is cast to JespaAuthenticator.
	if (authenticator instanceof NtlmAuthenticator ntlm)
	{
	    ntlm.init(directory, config);
	    ntlm.verifyLogin(request, null, login = new NtlmLogin(username), false);
	}
	else
	{
	    JespaAuthenticator jespa = (JespaAuthenticator) authenticator;
	    jespa.init(directory, config);
	    jespa.verifyLogin(request, null, login = new Login(username), false);
	}
	return login;
    }
}
