// Stand-in for the host's user directory.
package com.bralatix.sdk.admin;

import com.bralatix.sdk.Configuration;

public class UserDirectory
{
    private final Configuration configuration;

    public UserDirectory(Configuration configuration)
    {
	this.configuration = configuration;
    }

    public Configuration getConfiguration()
    {
	return configuration;
    }
}
