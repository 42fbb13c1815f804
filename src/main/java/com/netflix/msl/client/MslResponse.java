package com.netflix.msl.client;

import java.util.List;
import java.util.Map;

/**
 * The response of one MSL exchange (b/Exchange.getResponse, request/AbstractMslRequest): the reply's
 * data and the HTTP header fields it came with.
 */
public class MslResponse {
    public final byte[] data;
    public final Map<String, List<String>> headers;

    public MslResponse(final byte[] data, final Map<String, List<String>> headers) {
        this.data = data;
        this.headers = headers;
    }
}
