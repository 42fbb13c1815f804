package com.netflix.android.volley;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the Volley fork's request, handing on to Volley 1.2.1's Request. The fork sets the URL
 * after construction (getUrl is overridden by its requests), keeps the method in c and the retry policy
 * in l, and parses into its own Response and error types; the bridges below turn Volley's types into
 * the fork's.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {
    /** The HTTP method (Volley's Method constants). */
    public final int c;
    /** The retry policy the queue's network applies to this request. */
    public RetryPolicy l = new DefaultRetryPolicy();

    public Request(int method) {
        super(method, null, null);
        this.c = method;
    }

    /** Marks the request as one the queue never caches. */
    public void t() {
        setShouldCache(false);
    }

    /** Called when the server redirects this request. */
    public void a(String redirectUrl) {
    }

    /** The URL a redirect leads to, resolved against the URL that was asked for. */
    public static String a(String url, String redirectUrl) {
        if (url == null) {
            return redirectUrl;
        }
        try {
            return new URL(new URL(url), redirectUrl).toString();
        } catch (MalformedURLException e) {
            return redirectUrl;
        }
    }

    @Override
    public com.android.volley.Request<?> setRetryPolicy(com.android.volley.RetryPolicy retryPolicy) {
        if (retryPolicy instanceof RetryPolicy) {
            l = (RetryPolicy) retryPolicy;
        }
        return super.setRetryPolicy(retryPolicy);
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return l;
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<T> parsed = parseNetworkResponse(NetworkResponse.of(response));
        if (parsed == null) {
            return com.android.volley.Response.error(new VolleyError("no response parsed"));
        }
        return parsed.isSuccess()
                ? com.android.volley.Response.success(parsed.result, parsed.cacheEntry)
                : com.android.volley.Response.error(parsed.error);
    }

    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    @Override
    protected final com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError volleyError) {
        return parseNetworkError(VolleyError.of(volleyError));
    }

    public void deliverError(VolleyError error) {
    }

    @Override
    public final void deliverError(com.android.volley.VolleyError error) {
        deliverError(VolleyError.of(error));
    }
}
