package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's error for a request the server refused as unauthorised.
 */
public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(String message) {
        super(message);
    }

    public AuthFailureError(com.android.volley.NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
