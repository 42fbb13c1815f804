package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's error for a response the server answered with an error status.
 */
public class ServerError extends VolleyError {
    public ServerError(com.android.volley.NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public ServerError() {
    }
}
