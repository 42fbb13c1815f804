/*
 * Fills in BaseMslClient's hooks with concrete factories and maps request paths to MSL endpoint
 * URLs. createTokenFactory builds from the inherited mslContext. createServices and
 * createErrorHandlers build a new map on every call, keyed by entity-auth and key-exchange scheme.
 * buildUrl rewrites the path's URL under /msl unless it is /graphql, appends an optional endpoint,
 * and falls back to the network provider's /msl URI when parsing fails.
 */
package com.netflix.msl.client;

import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.config.MslSettings;
import com.netflix.msl.client.config.MslValidator;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.tokens.TokenFactories;
import com.netflix.msl.client.util.DefaultStore;
import com.netflix.msl.client.util.MslIdentity;
import com.netflix.msl.d.AppIdAuthFactory;
import com.netflix.msl.d.EntityAuthData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Default MSL client implementation.
 *
 */
class DefaultMslClient extends BaseMslClient {
	/**
     * @param config MSL client configuration.
     * @param validator MSL validator.
     */
    DefaultMslClient(MslSettings config, MslValidator validator)
    throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException
    {
        super(config, validator);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.BaseMslClient#createTokenFactory()
     */
    @Override
    protected EntityAuthData createTokenFactory() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // mslContext is inherited from BaseMslClient.
        return TokenFactories.create(mslContext);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.BaseMslClient#createServices()
     */
    @Override
    protected Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> createServices() {
        // A put with a key already in the map would replace that earlier factory.
        final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> services = new HashMap<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory>();
		// Each factory gets its own new DefaultStore, so the two factories share no store
		// instance.
		services.put(com.netflix.msl.d.EntityAuthScheme.CompositeMetrics, new com.netflix.msl.d.CompositeMetricsCollectorBuilder(entityAuthentication, new DefaultStore()));
		services.put(com.netflix.msl.d.EntityAuthScheme.diff, new com.netflix.msl.d.putMetric(userAuthentication, new DefaultStore()));
		// The app-ID factory is tied to the ESN that mslContext holds when this method runs.
		MslIdentity identity = new MslIdentity(mslContext.getEsn());
		services.put(com.netflix.msl.d.ExtendedEntityAuthScheme.isValid, new AppIdAuthFactory(identity));
		return services;
    }

	/* (non-Javadoc)
	 * @see com.netflix.msl.client.BaseMslClient#createErrorHandlers()
	 */
	@Override
	protected Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> createErrorHandlers() {
	   final Map<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff> handlers = new HashMap<com.netflix.msl.e.putMetric, com.netflix.msl.e.diff>();
		// Only one key-exchange scheme is registered.
		handlers.put(com.netflix.msl.e.KeyExchangeScheme.putMetric, new com.netflix.msl.KeyExchangeFactory(authenticationProvider));
		return handlers;
	}

	/* (non-Javadoc)
	 * @see com.netflix.msl.client.BaseMslClient#buildUrl(java.lang.String, java.lang.Object)
	 */
	@Override
    public URL buildUrl(String path, Object endpoint) {
		// A MalformedURLException from any URL constructor below goes to the fallback in the catch
		// block.
		try {
			final URL root = new URL(path);
			final URL base;
			// Only protocol, host, port and path are copied, so query and fragment are dropped; an
			// unset port stays -1, so the default port is kept. A path of /api becomes /msl/api,
			// while /graphql is kept as is.
			if (root.getPath().equals("/graphql"))
				base = new URL(root.getProtocol(), root.getHost(), root.getPort(), root.getPath());
			else
				base = new URL(root.getProtocol(), root.getHost(), root.getPort(), "/msl" + root.getPath());
			// Both branches append the endpoint's text after a slash, so base /msl/api with
			// endpoint "login" gives /msl/api/login; a null endpoint returns the base unchanged.
			if (endpoint instanceof String) {
				return new URL(base.toExternalForm() + "/" + endpoint);
			} if (endpoint != null) {
				return new URL(base.toExternalForm() + "/" + endpoint.toString());
			} else {
				return base;
			}
		} catch (final MalformedURLException e) {
			// Fallback used when the path or the joined string is not a valid URL.
			return getServiceAgent().getNetworkProvider().getGroovyApiUri("/msl");
		}
    }
}
