/*
 * Opens and configures one HttpURLConnection per request and exposes it through the
 * CompositeMetrics methods: set gives the request body stream, diff a ResponseInputStream over the
 * response, putMetric the response headers, and CompositeMetrics disconnects. With doOutput
 * enabled and the default method, writing a body turns the request into a POST, and the body
 * stream must be obtained before the response is read.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.msl.client.b.CompositeMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Wraps an {@link HttpURLConnection} as a {@link CompositeMetrics}.
 * The response input stream is opened lazily on first read.
 */
public final class UrlConnectionRequest implements CompositeMetrics {
    final String url;
    final Object tag;
    HttpURLConnection connection;
    /**
     * Package-private so ResponseInputStream can open the response stream into it; it stays null
     * until the first read.
     */
    InputStream inputStream;

    public UrlConnectionRequest(String url,
                                Map<String, String> headers,
                                Object metricsContext) throws IOException {
        this.url = url;
        this.tag = metricsContext;

        this.connection = (HttpURLConnection) new URL(url).openConnection();
        // Sends the body in 1024-byte chunks as it is written instead of buffering it to compute a
        // length.
        this.connection.setChunkedStreamingMode(1024);
        this.connection.setConnectTimeout(5000);
        this.connection.setReadTimeout(5000);
        this.connection.setDoOutput(true);
        // Null headers are allowed and add nothing.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                this.connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public final Map<String, List<String>> putMetric() {
        return this.connection.getHeaderFields();
    }

    @Override
    public final InputStream diff() {
        return new ResponseInputStream(this);
    }

    @Override
    public final OutputStream set() throws IOException {
        return this.connection.getOutputStream();
    }

    @Override
    public final void CompositeMetrics() {
        this.connection.disconnect();
    }

    NetworkResponse buildResponse() throws IOException {

        final int statusCode = this.connection.getResponseCode();
        final Map<String, String> headers = new TreeMap<>();
        // No read has opened a stream yet, so the response has no body and an empty header map.
        if (this.inputStream == null) {
            return new NetworkResponse(statusCode, null, headers, false);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies until read returns -1; for example, a 2500-byte body may arrive as 1024, 1024 and
        // 452 bytes.
        for (int n = 0; (n = this.inputStream.read(buffer, 0, 1024)) != -1; ) {
            output.write(buffer, 0, n);
        }
        output.flush();

        Map<String, List<String>> headerFields = this.connection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // The status line is stored under a null key and is not a header.
            if (entry.getKey() == null) {
                continue;
            }
            for (String value : entry.getValue()) {
                // The map holds one value per name, so with repeated headers the last value wins;
                // two Set-Cookie values leave only the second.
                headers.put(entry.getKey(), value);
            }
        }

        return new NetworkResponse(statusCode, output.toByteArray(), headers, false);
    }
}
