package com.netflix.msl.client.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * A single HTTP connection created by the network provider.
 */
public interface HttpConnection {

    InputStream getInputStream() throws IOException;

    Map<String, List<String>> getHeaderFields();

    OutputStream getOutputStream() throws IOException;

    /**
     * Called by UrlConnectionCollector.close for every connection it opened.
     */
    void disconnect();
}
