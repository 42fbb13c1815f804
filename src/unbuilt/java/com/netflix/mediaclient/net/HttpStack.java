package com.netflix.mediaclient.net;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;
import com.netflix.msl.client.b.CompositeMetrics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * An HTTP stack abstraction.
 *
 */
public interface HttpStack {
    /**
     * Opens an {@link java.net.HttpURLConnection} with parameters.
     *
     * @param url
     * @return an {@link java.net.HttpURLConnection} with parameters
     * @throws java.io.IOException
     */
    HttpURLConnection openConnection(URL url) throws IOException;

    /**
     * Builds the queue that runs requests over network and consults cache; volleyNamePrefix is
     * passed through unchanged.
     */
    RequestQueue newRequestQueue(Cache cache, Network network, String volleyNamePrefix);

    /**
     * @param url URL of HTTP connection to be created
     * @param headers HTTP headers to be added to HTTP request
     * @param metricsContext an object associated with the request, used in logging
     * @return HTTP connection
     */
    CompositeMetrics createRequest(String url,
                                   Map<String, String> headers,
                                   Object metricsContext)
        throws IOException;
}
