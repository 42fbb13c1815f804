package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's error for a request that found no connection.
 */
public class NoConnectionError extends VolleyError {
    public NoConnectionError() {
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
