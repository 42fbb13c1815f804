package com.netflix.msl.client.b;

import com.netflix.msl.client.services.ClientServices;
import com.netflix.msl.io.RemoteEntityUrl;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UrlConnectionCollector implements RemoteEntityUrl {

    private final ClientServices client;
    private final URL url;
    private final Map<String, String> headers;
    private final HeaderCallback headerCallback;
    private final Object tag;
    private final List<Object> annotations;
    private final List<HttpConnection> connections = new ArrayList<HttpConnection>();
    /**
     * Filled by ConnectionWrapper when a stream is first opened, keyed by that stream's hash code,
     * and written under a lock on this map.
     */
    final Map<Integer,HttpConnection> connectionsById = new HashMap<Integer,HttpConnection>();

    /**
     * Passes no request headers and a null tag.
     */
    public UrlConnectionCollector(ClientServices client, HeaderCallback headerCallback, URL url, List<Object> annotations) { this(client, headerCallback, url, null, annotations); }

    public UrlConnectionCollector(ClientServices client, HeaderCallback headerCallback, URL url, Map<String, String> headers, List<Object> annotations) {
        this(client, headerCallback, url, headers, null, annotations);
    }

    /**
     *
     * @param client - Provides the network provider that opens the connections.
     * @param headerCallback - Receives the response headers; may be null.
     * @param url - Target of the connections; must not be null.
     * @param headers - Request headers passed to the network provider.
     * @param tag - Tag passed to the network provider.
     * @param annotations - Annotations passed to the network provider.
     */
    public UrlConnectionCollector(ClientServices client,
                                  HeaderCallback headerCallback,
                                  URL url,
                                  Map<String,String> headers,
                                  Object tag,
                                  List<Object> annotations) {
        // Fails here rather than later in set or toString, which both use the URL.
        if(url == null) throw new IllegalArgumentException("URL is null!");
        this.client = client;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.annotations = annotations;
        this.headerCallback = headerCallback;
    }

    /**
     * @param connectionId - Hash code of the input stream opened on the connection.
     * @return The header fields of that connection, or an empty {@link Map} if no such connection is known.
     */
    public final Map<String,List<String>> getHeaders(int connectionId) {
        final Map<String,List<String>> res;
        final HttpConnection conn;
        synchronized (connectionsById) { conn = connectionsById.get(connectionId); }
        // An unknown id returns a fresh empty map and does not invoke the callback.
        if(conn == null) return new HashMap<>();
        res = conn.getHeaderFields();

        // The callback sees the provider's map before it is returned, even when that map is null.
        if(headerCallback != null) headerCallback.onHeaders(res);
        if(res != null) {
            res.size();
            for (String key : res.keySet()) {
                final List<String> list = res.get(key);
                for (int i = 0; i < list.size(); ++i)
                    // Values are read but not used.
                    list.get(i);
            }
        }

        return res;
    }

    @Override
    public final void getMetric(int id) {
    }

    public final void close() {
        // Disconnects every connection set ever opened, including those whose stream was never
        // read. The list is never cleared, so a second close disconnects them all again.
        synchronized (connections) {
            for (HttpConnection conn : connections) {
                conn.disconnect();
            }
        }
    }

    @Override
    public final RemoteEntityUrl.Connection set() throws IOException {
        // Every call opens a new connection with the same URL, headers, tag and annotations.
        final HttpConnection conn = client.getNetworkProvider().createSimpleURLConnection(url.toString(), headers, tag, annotations);
        synchronized (connections) {
            connections.add(conn);
        }
        return new ConnectionWrapper(this, conn);
    }

    @Override
    public final String toString() {
        return "MslUrlHttpURLConnectionImpl{" +
                "mUrl=" + url +
                ", mTag=" + tag +
                ", mAnnotations=" + annotations +
                '}';
    }
}
