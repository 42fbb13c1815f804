package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's response cache: Volley 1.2.1's cache under the fork's name.
 */
public interface Cache extends com.android.volley.Cache {
}
