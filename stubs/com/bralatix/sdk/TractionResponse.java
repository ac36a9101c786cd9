// Stand-in for the host's response.
package com.bralatix.sdk;

public interface TractionResponse
{
}
