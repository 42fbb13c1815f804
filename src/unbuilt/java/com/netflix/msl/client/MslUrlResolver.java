package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.d.UnauthenticatedAuthFactory;
import com.netflix.msl.d.EntityAuthData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * MSL client that derives the MSL endpoint URL from the given endpoint.
 *
 */
final class MslUrlResolver extends AbstractMslClient {
    /**
     * Create a new MSL client with the specified properties.
     *
     * @param settings MSL client boot config.
     * @param callbacks MSL client callbacks.
     * @throws EsnMigrationFailedNoNetworkException thrown if we fail to start
     *         because ESN migration failed but no network is available.
     */
    MslUrlResolver(final com.netflix.msl.client.providers.ClientSettings settings, final com.netflix.msl.client.providers.ClientCallbacks callbacks) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        super(settings, callbacks);
    }

    @Override
    protected final EntityAuthData createMetric() throws MslEntityAuthException, MslCryptoException {
        // The store comes from the ESN alone, with no key request, so this class never raises
        // KeyRequestFailedException from here.
        return new com.netflix.msl.d.createMetrics(settings.getEsn());
    }

    @Override
    protected final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> createMetricCollectors() {
        final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> metricCollectors = new HashMap<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory>();

        metricCollectors.put(com.netflix.msl.d.EntityAuthScheme.CompositeMetrics, new com.netflix.msl.d.CompositeMetricsCollectorBuilder(rsaHandler, new com.netflix.msl.client.h.set()));

        // A new ESN-scoped store on every call, so each context rebuild in setSession gets its own
        // instance.
        final com.netflix.msl.client.h.putMetric metricStore = new com.netflix.msl.client.h.putMetric(settings.getEsn());
        metricCollectors.put(com.netflix.msl.d.EntityAuthScheme.set, new UnauthenticatedAuthFactory(metricStore));

        return metricCollectors;
    }

    @Override
    protected final Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> createKeyCollectors() {
        final Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> keyCollectors = new HashMap<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff>();
        keyCollectors.put(com.netflix.msl.e.KeyExchangeScheme.putMetric, new com.netflix.msl.KeyExchangeFactory(callbacks));
        return keyCollectors;
    }

    /**
     * Only protocol, host, port and path of the endpoint are kept; any query or fragment is
     * dropped. A non-null id is appended after a slash in its string form, so an id of 42 adds
     * "/42"; a null id leaves the URL unchanged.
     */
    @Override
    public final URL buildUrl(String mslEndpoint, Object id)
    {
        // A null or malformed endpoint, or an id that makes the URL malformed, falls back to the
        // network provider's "/msl" URI instead of throwing.
        try
        {
            // Construct the MSL URL.
            final URL url = new URL(mslEndpoint);
            final URL mslUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/msl" + url.getPath());
            if (id instanceof String)
                return new URL(mslUrl.toExternalForm() + "/" + id);
            else
                return (id != null) ? new URL(mslUrl.toExternalForm() + "/" + id.toString()) : mslUrl;
        } catch (final MalformedURLException e) {
            // Fall back to the default MSL URL.
            return callbacks.getNetworkProvider().getGroovyApiUri("/msl");
        }
    }
}
