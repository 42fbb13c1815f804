package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's response delivery: Volley 1.2.1's delivery under the fork's name.
 */
public interface ResponseDelivery extends com.android.volley.ResponseDelivery {
}
