package com.netflix.msl.client.b;

import com.netflix.msl.io.RemoteEntityUrl;

import java.io.InputStream;

/**
 * Receives the response stream of a collector.
 */
public interface ResponseListener {

    /**
     * @param collector - {@link SystemMetricsCollector} the response came from.
     * @param respStream - {@link InputStream} of the response.
     */
    void onResponse(RemoteEntityUrl collector , InputStream respStream);
}
