/*
 * Supplies the MSL client's network needs from the NetworkAgent. URLs come from the agent's API
 * endpoint registry, the API and logging paths are fixed constants, connectivity is checked
 * against the agent's client context, and connections are opened through the agent's
 * NetworkManager.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.net.NetworkManager;
import com.netflix.mediaclient.service.network.NetworkAgent;
import com.netflix.mediaclient.util.ConnectivityUtils;
import com.netflix.msl.client.net.SimpleUrlConnection;
import com.netflix.msl.client.providers.NetworkProvider;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

final class NetworkProviderImpl implements NetworkProvider {

    /** Network agent. */
    private final NetworkAgent networkAgent;

    /**
     * Create a new MSL network provider implementation.
     *
     * @param networkAgent Netflix network agent.
     */
    NetworkProviderImpl(final NetworkAgent networkAgent) {
        this.networkAgent = networkAgent;
    }

    @Override
    public final URL getGroovyApiUri(final String wasabiEndpoint) {
        // The path is the same whatever endpoint is passed, and the registry turns it into a full
        // URL.
        return networkAgent.getApiEndpointRegistry().getUrlForPath("/msl/android/7.64/api");
    }

    @Override
    public final String getApiEndpointPath() {
        // This is the same path as above without the leading /msl segment.
        return "/android/7.64/api";
    }

    @Override
    public final URL getAppbootUri(final String endpoint) {
        return networkAgent.getApiEndpointRegistry().getUrl(endpoint);
    }

    @Override
    public final String getClientLoggingUri(final String endpoint) {
        return networkAgent.getApiEndpointRegistry().getUrlString(endpoint);
    }

    public final String getConfigUri(final String endpoint) {
        return null;
    }

    @Override
    public final String getFullLoggingPath() {
        // The full and legacy logging paths return the same string.
        return "/log/androidgame/cl/2";
    }

    public final String getFullLegacyLoggingPath() {
        return "/log/androidgame/cl/2";
    }

    @Override
    public final boolean isConnectedOrConnecting() {
        // Connectivity is checked fresh on each call, using the context taken from the agent's
        // client context.
        final Context context = networkAgent.getClientContext().getContext();
        return ConnectivityUtils.isConnectedOrConnecting(context);
    }

    @Override
    public final SimpleUrlConnection createSimpleURLConnection(final String method,
                                                            final Map<String, String> headers, final Object body,
                                                            final List<Object> extras) throws IOException {

        final NetworkManager networkManager = networkAgent.getNetworkManager();

        final Request.Priority priority = Request.Priority.NORMAL;

        // Only the method, headers and body reach the network manager; the extras list is not
        // passed on.
        return networkManager.openConnection(method, headers, body);
    }
}
