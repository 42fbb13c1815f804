/*
 * Abstract Volley network that wraps the parent's request execution with lifecycle hooks. It calls
 * ParseError(request) before the request is sent. After a successful response it calls
 * ParseError(request, response), and after a VolleyError it calls ParseError(request, error) and
 * rethrows the error. The header hook ParseError(request, map) forwards to
 * AuthFailureError(request, map), which does nothing here and can be overridden.
 */
package com.netflix.mediaclient.service.d;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.Map;

public abstract class AuthFailureError extends com.netflix.android.volley.b.NoConnectionError implements valueOf {
    /**
     * The context must not be null, because getApplicationContext is called on it.
     */
    public AuthFailureError(Context context, com.netflix.android.volley.b.ParseError parseError) {
        super(parseError);
        context.getApplicationContext();
    }

    public final com.netflix.msl.io.ParseError AuthFailureError(Request<?> request) throws VolleyError {
        return performRequest(request);
    }

    // Notifies listeners before the request and after its response or error
    private com.netflix.msl.io.ParseError performRequest(Request<?> request) throws VolleyError {
        try {
            ParseError(request);
            // The parent class performs the actual network exchange; the hooks only surround it.
            com.netflix.msl.io.ParseError response = super.AuthFailureError(request);
            ParseError(request, response);
            return response;
        } catch (VolleyError e) {
            ParseError(request, e);
            // The same error is rethrown after the error hook runs, so callers still see the
            // failure.
            throw e;
        }
    }

    public final void ParseError(Request request, Map<String, String> map) {
        AuthFailureError(request, map);
    }

    /**
     * Does nothing by default, so header notifications are ignored unless a subclass overrides
     * this.
     */
    public void AuthFailureError(Request<?> request, Map<String, String> map) {
    }
}
