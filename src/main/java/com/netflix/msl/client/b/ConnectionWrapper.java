/*
 * Wraps an HttpConnection as a RemoteEntityUrl.Connection for UrlConnectionCollector. The first
 * CompositeMetrics call buffers the input stream and registers the connection in the collector's
 * connectionsById under that stream's hash code, so its headers can later be found from the stream
 * alone.
 */
package com.netflix.msl.client.b;

import com.netflix.msl.io.RemoteEntityUrl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class ConnectionWrapper implements RemoteEntityUrl.Connection {

    final UrlConnectionCollector outer;
    final HttpConnection connection;
    InputStream inputStream;

    ConnectionWrapper(UrlConnectionCollector outer, HttpConnection connection) {
        this.outer = outer;
        this.connection = connection;
        this.inputStream = null;
    }

    @Override
    public InputStream CompositeMetrics() throws IOException {
        // Later calls return the same buffered object, so its hash code keeps matching the map
        // key.
        if (inputStream == null) {
            inputStream = new BufferedInputStream(connection.getInputStream());
            synchronized (outer.connectionsById) {
                outer.connectionsById.put(inputStream.hashCode(), connection);
            }
        }
        return inputStream;
    }

    @Override
    public OutputStream diff() throws IOException {
        return this.connection.getOutputStream();
    }
}
