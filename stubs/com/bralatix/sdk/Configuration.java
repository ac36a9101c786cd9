// Stand-in for the host's settings of a directory.
package com.bralatix.sdk;

import com.bralatix.sdk.props.GetProperty;

import java.util.Properties;

public class Configuration extends Properties implements GetProperty
{
}
