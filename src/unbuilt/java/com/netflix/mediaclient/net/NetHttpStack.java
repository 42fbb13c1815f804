/*
 * Builds the network pieces on top of HttpURLConnection: single connections with fixed timeouts,
 * Volley request queues whose dispatchers come from MetricsDispatcherFactory, and
 * UrlConnectionRequest objects for requests with headers. The stored context is handed to each
 * dispatcher factory it creates.
 */
package com.netflix.mediaclient.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.ExecutorDelivery;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;
import com.netflix.msl.client.b.CompositeMetrics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * An {@link HttpStack} based on {@link HttpURLConnection}.
 */
public final class NetHttpStack implements HttpStack {
   private final Context context;

    public NetHttpStack(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final HttpURLConnection openConnection(URL url) throws IOException {
        // The cast requires an http or https URL; a connection for any other scheme fails the cast
        // with ClassCastException.
        final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        // Both limits are in milliseconds, so connecting, or waiting on a read, for more than five
        // seconds throws a SocketTimeoutException.
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);

        return urlConnection;
    }

    @Override
    public final RequestQueue newRequestQueue(Cache cache, Network network, String volleyNamePrefix) {
        // Four network dispatcher threads, responses delivered on the main thread
        final RequestQueue queue = new RequestQueue(
                cache,
                network,
                4,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())),
                volleyNamePrefix,
                new MetricsDispatcherFactory(context, true));

        return queue;
    }

    @Override
    public final CompositeMetrics createRequest(String url, Map<String, String> headers, Object tag)
        throws IOException {
        // The UrlConnectionRequest constructor already opens and configures the connection, so a
        // malformed URL throws here.
        return new UrlConnectionRequest(url, headers, tag);
    }
}
