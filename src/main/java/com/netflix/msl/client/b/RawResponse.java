package com.netflix.msl.client.b;

import java.util.List;
import java.util.Map;

/**
 * Holder class that encapsulates the response body and headers.
 */
public class RawResponse {
    /**
     * Fields are public and mutable; the constructor stores the array and map as given, without
     * copying.
     */
    public byte[] body;
    public Map<String, List<String>> headers;

    public RawResponse(byte[] body, Map<String, List<String>> headers) {
        this.body = body;
        this.headers = headers;
    }
}
