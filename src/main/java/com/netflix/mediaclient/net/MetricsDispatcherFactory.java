/*
 * Supplies the dispatchers that a Volley request queue runs to take requests off its network
 * queue. Each create call builds a new plain NetworkDispatcher from exactly the queue, network,
 * cache and delivery it is given, so all dispatchers made for one queue share those objects.
 */
package com.netflix.mediaclient.net;

import android.content.Context;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.INetworkDispatcher;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkDispatcher;
import com.netflix.android.volley.NetworkDispatcherFactory;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.ResponseDelivery;
import com.netflix.mediaclient.Log;

import java.util.concurrent.BlockingQueue;

/**
 * A factory for creating new instances of NetworkDispatcher.
 */
public final class MetricsDispatcherFactory extends NetworkDispatcherFactory {
    private final boolean enabled;

    private final Context context;

    public MetricsDispatcherFactory(Context context, boolean enableBlArgusNetworkDispatcher) {
        this.context = context;
        this.enabled = true;
    }

    @Override
    public final INetworkDispatcher create(
        BlockingQueue<Request> networkQueue,
        Network network,
        Cache cache,
        ResponseDelivery responseDelivery,
        String volleyNamePrefix
    ) {
        // Verbose log only; the prefix is passed on unchanged as the dispatcher's name prefix.
        Log.verbose("nf_network", "creating NetworkDispatcher thread for %s", volleyNamePrefix);
        return new NetworkDispatcher(networkQueue, network, cache, responseDelivery, volleyNamePrefix);
    }
}
