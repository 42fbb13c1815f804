/*
 * Supplies connections and endpoint URLs for appboot, the API and logging, plus a connectivity
 * check; opening a connection can throw IOException.
 */
package com.netflix.msl.client.providers;

import com.netflix.msl.client.net.SimpleUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface NetworkProvider {
    SimpleUrlConnection createSimpleURLConnection(String url, Map<String, String> headers, Object object, List<Object> additionalDate) throws IOException;

    String getApiEndpointPath();

    URL getAppbootUri(String endpoint);

    String getClientLoggingUri(String endpoint);

    String getFullLoggingPath();

    URL getGroovyApiUri(String endpoint);

    boolean isConnectedOrConnecting();
}
