package com.netflix.android.volley;

import android.os.Handler;

/**
 * Stand-in for the Volley fork's delivery: posts results on the given handler, as Volley 1.2.1 does.
 */
public class ExecutorDelivery extends com.android.volley.ExecutorDelivery implements ResponseDelivery {
    public ExecutorDelivery(Handler handler) {
        super(handler);
    }
}
