/*
 * Wraps one HttpURLConnection for a single exchange in which a body is written and then a response
 * is read. The constructor sets up chunked streaming, 5-second timeouts, output mode and the
 * caller's headers. The caller writes the body through AuthFailureError(), reads the response
 * through the stream from NetworkError(), reads headers through ParseError() and finally calls
 * NoConnectionError() to disconnect. The response stream opens the connection input lazily on its
 * first read. A status of 400 or above becomes a Volley ServerError holding the status, the error
 * body and the headers, wrapped in WrappedVolleyIOException.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;
import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class AuthFailureError implements com.netflix.msl.client.b.ParseError {
    /**
     * Set by the first successful fetch in any stream returned from NetworkError and then shared
     * by all of them; a failure, by contrast, is kept per returned stream.
     */
    private InputStream inputStream;
    private final String url;
    private final Object tag;
    private HttpURLConnection connection;

    /**
     * A malformed URL or a failed openConnection surfaces as an IOException from the constructor.
     * A null header map just adds no headers.
     */
    public AuthFailureError(String str, Map<String, String> map, Object obj) throws IOException {
        this.url = str;
        this.tag = obj;
        this.connection = (HttpURLConnection) new URL(str).openConnection();
        // Chunked mode sends the body in 1024-byte chunks without a Content-Length, so the body
        // size need not be known in advance.
        this.connection.setChunkedStreamingMode(1024);
        // Both the connect and read timeouts are 5000 ms, after which HttpURLConnection throws a
        // timeout IOException.
        this.connection.setConnectTimeout(5000);
        this.connection.setReadTimeout(5000);
        this.connection.setDoOutput(true);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                this.connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * On HttpURLConnection, asking for header fields sends the request and waits for the response
     * if that has not already happened.
     */
    public final Map<String, List<String>> ParseError() {
        return this.connection.getHeaderFields();
    }

    /**
     * Each call returns a new wrapper stream; nothing touches the network until its first read.
     */
    public final InputStream NetworkError() {
        return new InputStream() {
            private IOException ioException;

            public int read() throws IOException {
                fetchInputStream();
                return AuthFailureError.this.inputStream.read();
            }

            public int read(byte[] bArr, int i, int i2) throws IOException {
                fetchInputStream();
                return AuthFailureError.this.inputStream.read(bArr, i, i2);
            }

            // Opens the connection's input stream once and remembers any failure
            private void fetchInputStream() throws IOException {
                // The input is opened at most once. Later reads reuse the stored stream, or skip
                // straight to rethrowing a stored failure without retrying.
                if (AuthFailureError.this.inputStream == null && this.ioException == null) {
                    try {
                        AuthFailureError.this.inputStream = AuthFailureError.this.connection.getInputStream();
                        Log.AuthFailureError("nf_SimpleUrlConnectionr", "getInputStream::init: url=%s tag=%s responseCode=%d", AuthFailureError.this.url, AuthFailureError.this.tag, Integer.valueOf(AuthFailureError.this.connection.getResponseCode()));
                    } catch (IOException e) {
                        Log.NetworkError("nf_SimpleUrlConnectionr", e, "getInputStream::init: failed, url=%s tag=%s responseCode=%d", AuthFailureError.this.url, AuthFailureError.this.tag, Integer.valueOf(AuthFailureError.this.connection.getResponseCode()));
                        // For failures below 400, including a response code of -1 when no valid
                        // HTTP response arrived, the original IOException is kept and rethrown.
                        // For example, a 404 takes the ServerError branch instead.
                        if (AuthFailureError.this.connection.getResponseCode() < 400) {
                            this.ioException = e;
                        } else {
                            // HTTP error responses are reported as a Volley ServerError
                            int responseCode = AuthFailureError.this.connection.getResponseCode();
                            // Sorted by header name. When a header repeats, each value overwrites
                            // the one before it, so only the last value is kept.
                            Map<String, String> treeMap = new TreeMap<>();
                            byte[] body = null;
                            InputStream errorStream = AuthFailureError.this.connection.getErrorStream();
                            // Headers and body are collected only when an error stream exists;
                            // otherwise the ServerError gets a null body and an empty header map.
                            if (errorStream != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    // Copies the error body in 1024-byte reads until read returns
                                    // -1 at end of stream.
                                    int read = errorStream.read(buffer, 0, 1024);
                                    if (read == -1) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                byteArrayOutputStream.flush();
                                for (Map.Entry<String, List<String>> entry : AuthFailureError.this.connection.getHeaderFields().entrySet()) {
                                    // HttpURLConnection lists the status line under a null key, so
                                    // it is skipped.
                                    if (entry.getKey() == null) {
                                        continue;
                                    }
                                    for (String value : entry.getValue()) {
                                        treeMap.put(entry.getKey(), value);
                                    }
                                }
                                body = byteArrayOutputStream.toByteArray();
                            }
                            this.ioException = new WrappedVolleyIOException(new ServerError(new com.netflix.msl.io.ParseError(responseCode, body, treeMap, false)));
                        }
                    }
                }
                // Once a failure is stored, every later read on this stream throws the same
                // exception.
                if (this.ioException != null) {
                    throw this.ioException;
                }
            }
        };
    }

    /**
     * With HttpURLConnection, the body has to be written before the response is read; asking for
     * the output stream after the input has been read fails.
     */
    public final OutputStream AuthFailureError() throws IOException {
        return this.connection.getOutputStream();
    }

    /**
     * After disconnecting, this connection cannot be used again for reads or writes.
     */
    public final void NoConnectionError() {
        this.connection.disconnect();
    }
}
