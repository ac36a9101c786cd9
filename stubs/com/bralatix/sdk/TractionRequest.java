// Stand-in for the host's request.
package com.bralatix.sdk;

public interface TractionRequest
{
    String getHeader(String name);
}
