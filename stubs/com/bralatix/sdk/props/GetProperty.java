// Stand-in for the host's settings handed to an authenticator.
package com.bralatix.sdk.props;

public interface GetProperty
{
}
