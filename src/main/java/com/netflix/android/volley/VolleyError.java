package com.netflix.android.volley;

/** Base of the errors a request of the shared request queue fails with. */
public class VolleyError extends Exception {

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
}
