package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the Volley fork's network dispatcher: Volley 1.2.1's dispatcher thread, named after the
 * queue it serves.
 */
public class NetworkDispatcher extends com.android.volley.NetworkDispatcher implements INetworkDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NetworkDispatcher(BlockingQueue<Request> queue, Network network, Cache cache, ResponseDelivery delivery,
            String namePrefix) {
        super((BlockingQueue) queue, network, cache, delivery);
        setName("NetworkDispatcher-" + namePrefix);
    }

    @Override
    public void a() {
        quit();
    }
}
