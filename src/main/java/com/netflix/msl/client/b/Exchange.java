package com.netflix.msl.client.b;

import com.netflix.msl.client.MslResponse;

/**
 * Request and response data of a single MSL exchange.
 */
public interface Exchange {

    RawResponse getRawResponse();

    /**
     * The same request type PingClient builds for its envelope.
     */
    com.netflix.msl.MslRequest getMslRequest();

    MslResponse getResponse();

    byte[] getBody();
}
