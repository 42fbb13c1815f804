package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the Volley fork's cache dispatcher: Volley 1.2.1's cache thread. Setting e (quit) to
 * true makes it quit.
 */
public class CacheDispatcher extends com.android.volley.CacheDispatcher {
    private volatile boolean quit;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CacheDispatcher(BlockingQueue<Request> cacheQueue, BlockingQueue<Request> networkQueue, Cache cache,
            ResponseDelivery delivery) {
        super((BlockingQueue) cacheQueue, (BlockingQueue) networkQueue, cache, delivery);
    }

    public boolean getE() {
        return quit;
    }

    public void setE(boolean quit) {
        this.quit = quit;
        if (quit) {
            quit();
        }
    }
}
