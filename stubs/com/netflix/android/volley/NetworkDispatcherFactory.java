package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the Volley fork's factory of network dispatchers; a() is what the queue calls.
 */
public class NetworkDispatcherFactory {
    public INetworkDispatcher create(BlockingQueue<Request> networkQueue, Network network, Cache cache,
            ResponseDelivery responseDelivery, String volleyNamePrefix) {
        return new NetworkDispatcher(networkQueue, network, cache, responseDelivery, volleyNamePrefix);
    }

    public final INetworkDispatcher a(BlockingQueue<Request> networkQueue, Network network, Cache cache,
            ResponseDelivery responseDelivery, String volleyNamePrefix) {
        return create(networkQueue, network, cache, responseDelivery, volleyNamePrefix);
    }
}
