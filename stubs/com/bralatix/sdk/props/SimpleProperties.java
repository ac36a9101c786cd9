// Stand-in for the host's reader of settings.
package com.bralatix.sdk.props;

import com.bralatix.sdk.Configuration;

public class SimpleProperties
{
    public static String loadString(Configuration config, String name, String defaultValue)
    {
	return config.getProperty(name, defaultValue);
    }
}
