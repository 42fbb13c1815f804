package com.netflix.android.volley;

import java.util.Map;

/**
 * Stand-in for the Volley fork's raw response: Volley 1.2.1's response under the fork's name.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        super(statusCode, data, headers, notModified);
    }

    static NetworkResponse of(com.android.volley.NetworkResponse response) {
        if (response == null || response instanceof NetworkResponse) {
            return (NetworkResponse) response;
        }
        return new NetworkResponse(response.statusCode, response.data, response.headers, response.notModified);
    }
}
