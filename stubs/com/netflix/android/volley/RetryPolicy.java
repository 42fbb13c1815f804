package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's retry policy; b() is the number of retries made so far.
 */
public interface RetryPolicy extends com.android.volley.RetryPolicy {
    int b();
}
