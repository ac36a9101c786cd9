// Stand-in for the host's principal of anyone not logged in.
package tsi.sdk.admin.principal;

import com.bralatix.sdk.admin.Principal;

public class Visitor
{
    private static final Principal INSTANCE = new Principal("Visitor");

    public static Principal getInstance()
    {
	return INSTANCE;
    }
}
