package com.netflix.android.volley;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Volley fork's request queue. Its parts stand in open fields, as the fork's callers
 * use them: d the cache queue, e the network queue, f the cache, g the network, h the delivery, i the
 * network dispatchers, j the cache dispatcher, k the dispatcher factory, l the thread name prefix.
 * a(request) adds a request; the dispatchers are Volley 1.2.1's.
 */
public class RequestQueue extends com.android.volley.RequestQueue {
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    private final AtomicInteger sequence = new AtomicInteger();
    public final PriorityBlockingQueue<Request> d = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request> e = new PriorityBlockingQueue<>();
    public final Cache f;
    public final Network g;
    public final ResponseDelivery h;
    public final INetworkDispatcher[] i;
    public CacheDispatcher j;
    public final NetworkDispatcherFactory k;
    public final String l;

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery,
            String namePrefix, NetworkDispatcherFactory factory) {
        super(cache, network, threadPoolSize, delivery);
        this.f = cache;
        this.g = network;
        this.h = delivery;
        this.i = new INetworkDispatcher[threadPoolSize];
        this.k = factory;
        this.l = namePrefix;
    }

    public RequestQueue(Cache cache, Network network, ResponseDelivery delivery, NetworkDispatcherFactory factory) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE, delivery, null, factory);
    }

    /** Adds a request: to the cache queue if it may be cached, else straight to the network queue. */
    public <T> Request<T> a(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        if (request.shouldCache()) {
            d.add(request);
        } else {
            e.add(request);
        }
        return request;
    }

    @Override
    public void start() {
        stop();
        j = new CacheDispatcher(d, e, f, h);
        j.start();
        String prefix = l != null ? l : "";
        for (int index = 0; index < i.length; index++) {
            i[index] = k.a(e, g, f, h, prefix + index);
            i[index].start();
        }
    }

    @Override
    public void stop() {
        if (j != null) {
            j.setE(true);
        }
        for (INetworkDispatcher dispatcher : i) {
            if (dispatcher != null) {
                dispatcher.a();
            }
        }
    }
}
