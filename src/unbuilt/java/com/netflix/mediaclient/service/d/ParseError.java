/*
 * Sends each request lifecycle event to the registered listeners whose request-type filter
 * matches. The events are before send, response, error and headers. All instances share one static
 * registration list, so a listener sees requests from every instance. Listeners are called in the
 * order they sit in the list.
 */
package com.netflix.mediaclient.service.d;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParseError extends AuthFailureError {
    /**
     * Copy-on-write, so each dispatch loop walks a snapshot and changes made during dispatch do
     * not disturb it.
     */
    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public ParseError(Context context, com.netflix.android.volley.b.ParseError parseError) {
        super(context, parseError);
    }

    /**
     * Called before the request is sent, once for each matching registration.
     */
    public final void ParseError(Request<?> request) {
        for (Registration registration : registrations) {
            if (registration.JSONException(request)) {
                registration.listener.ParseError(request);
            }
        }
    }

    public final void ParseError(Request<?> request, com.netflix.msl.io.ParseError parseError) {
        for (Registration registration : registrations) {
            if (registration.JSONException(request)) {
                registration.listener.ParseError(request, parseError);
            }
        }
    }

    /**
     * Each matching listener gets the error; the base class then rethrows it.
     */
    public final void ParseError(Request<?> request, VolleyError volleyError) {
        for (Registration registration : registrations) {
            if (registration.JSONException(request)) {
                registration.listener.ParseError(request, volleyError);
            }
        }
    }

    /**
     * Overrides the base class's no-op so that header notifications reach listeners.
     */
    public final void AuthFailureError(Request<?> request, Map<String, String> map) {
        for (Registration registration : registrations) {
            if (registration.JSONException(request)) {
                registration.listener.AuthFailureError(request, map);
            }
        }
    }

    /**
     * Pairs a listener with an optional list of request classes that limits which requests it
     * receives.
     */
    static class Registration {
        private valueOf listener;
        private List<Class> requestTypes;

        // Accepts every request when no request types are set
        public boolean JSONException(Request<?> request) {
            // A null or empty type list accepts every request. Otherwise a request matches if it
            // is an instance of any listed class, subclasses included. For example, with [X]
            // listed, a request whose class extends X matches.
            if (this.requestTypes == null || this.requestTypes.isEmpty()) {
                return true;
            }
            for (Class type : this.requestTypes) {
                if (type.isInstance(request)) {
                    return true;
                }
            }
            return false;
        }
    }
}
