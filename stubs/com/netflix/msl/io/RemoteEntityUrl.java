/*
 * Stand-in for the message-security core library's remote entity URL
 * (com.netflix.msl.io.RemoteEntityUrl), which no registry serves: it opens a connection
 * that a message is written to and its reply read from (UrlConnectionCollector implements it).
 */
package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface RemoteEntityUrl {
    /** Sets the connect and read timeout, in milliseconds. */
    void getMetric(int timeout);

    /** Opens a connection. */
    Connection set() throws IOException;

    /** One connection: the reply's input stream and the message's output stream. */
    interface Connection {
        InputStream CompositeMetrics() throws IOException;

        OutputStream diff() throws IOException;
    }
}
