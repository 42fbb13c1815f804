/*
 * Holds a result with its cache entry, or an error. Its error constructor is public, unlike
 * Volley's private one.
 */
package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's parsed response: a result, or the error that replaced it.
 */
public class Response<T> {
    public final T result;
    public final com.android.volley.Cache.Entry cacheEntry;
    public final VolleyError error;

    private Response(T result, com.android.volley.Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response<T> success(T result, com.android.volley.Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
