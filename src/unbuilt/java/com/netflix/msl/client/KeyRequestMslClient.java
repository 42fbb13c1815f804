package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.d.WidevineAuthFactory;
import com.netflix.msl.d.EntityAuthData;

import java.util.HashMap;
import java.util.Map;

/**
 * MSL client that builds its {@link getMetric} from the key request data.
 *
 */
final class KeyRequestMslClient extends com.netflix.msl.client.set {
    /**
     * Create a new MSL client with the specified properties.
     *
     * @param settings MSL client boot configuration settings.
     * @param callbacks MSL client callbacks.
     * @throws EsnMigrationFailedNoNetworkException thrown if we fail to start
     *         because ESN migration failed but no network is available.
     * @throws KeyRequestFailedException when fail to get keys from key requester
     */
    KeyRequestMslClient(final com.netflix.msl.client.providers.ClientSettings settings, final com.netflix.msl.client.providers.ClientCallbacks callbacks) throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        super(settings, callbacks);
    }

    /**
     * Runs from the superclass constructor, after settings is assigned there, so it may read
     * settings but nothing this class would initialize itself. A failing key request ends
     * construction with KeyRequestFailedException.
     */
    @Override
    protected final EntityAuthData createMetric() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        final com.netflix.msl.e.setIsValid keys = getKeyRequestData();
        final byte[] keydata = keys.getMetric();
        return com.netflix.msl.client.d.getMetric.set(settings, keydata);
    }

    @Override
    protected final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> createMetricCollectors() {
        final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> metricCollectors = new HashMap<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory>();

        metricCollectors.put(com.netflix.msl.d.EntityAuthScheme.CompositeMetrics, new com.netflix.msl.d.CompositeMetricsCollectorBuilder(rsaHandler, new com.netflix.msl.client.h.set()));

        // A new ESN-scoped store is made on every call, so each context rebuild in setSession gets
        // its own instance.
        final com.netflix.msl.client.h.putMetric metricStore = new com.netflix.msl.client.h.putMetric(settings.getEsn());
        metricCollectors.put(com.netflix.msl.d.ExtendedEntityAuthScheme.toString, new WidevineAuthFactory(metricStore));

        return metricCollectors;
    }

    /**
     * One key collector wrapping the callbacks; putting a second entry under the same key would
     * replace it.
     */
    @Override
    protected final Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> createKeyCollectors() {
        final Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> keyCollectors = new HashMap<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff>();
        keyCollectors.put(com.netflix.msl.e.KeyExchangeScheme.putMetric, new com.netflix.msl.KeyExchangeFactory(callbacks));
        return keyCollectors;
    }
}
