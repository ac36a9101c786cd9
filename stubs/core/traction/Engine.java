// Stand-in for the host's engine: its accounts, held in memory.
package core.traction;

import com.bralatix.sdk.User;

import java.util.HashMap;
import java.util.Map;

public class Engine
{
    public static final Engine atoms = new Engine();

    public final Map<String, User> users = new HashMap<>();

    public User getUser(String name)
    {
	return users.get(name);
    }
}
