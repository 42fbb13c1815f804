package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's base error of a request of the shared request queue: Volley 1.2.1's
 * error under the fork's name.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }

    public VolleyError(com.android.volley.NetworkResponse networkResponse) {
        super(networkResponse);
    }

    /** The fork's form of an error Volley's own network or dispatchers raised. */
    static VolleyError of(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        VolleyError forked;
        if (error instanceof com.android.volley.ServerError) {
            forked = new ServerError(error.networkResponse);
        } else if (error instanceof com.android.volley.AuthFailureError) {
            forked = new AuthFailureError(error.networkResponse);
        } else if (error instanceof com.android.volley.NoConnectionError) {
            forked = new NoConnectionError(error.getCause());
        } else if (error.getCause() != null) {
            forked = new VolleyError(error.getCause());
        } else {
            forked = new VolleyError(error.networkResponse);
        }
        return forked;
    }
}
