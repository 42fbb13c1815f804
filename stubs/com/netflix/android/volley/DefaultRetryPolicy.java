package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's default retry policy, handing on to Volley 1.2.1's.
 */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy implements RetryPolicy {
    public DefaultRetryPolicy() {
        super();
    }

    /** A timeout and backoff with Volley's default number of retries. */
    public DefaultRetryPolicy(int initialTimeoutMs, float backoffMultiplier) {
        super(initialTimeoutMs, DEFAULT_MAX_RETRIES, backoffMultiplier);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public int b() {
        return getCurrentRetryCount();
    }
}
