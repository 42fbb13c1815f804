package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.entityauth.KeyProvider;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.store.MslStoreImpl;
import com.netflix.msl.client.util.EsnAuthScheme;
import com.netflix.msl.client.util.AppBootAuthScheme;
import com.netflix.msl.entityauth.KeyPairAuthFactory;
import com.netflix.msl.d.MasterTokenProtectedAuthFactory;
import com.netflix.msl.d.ExtendedEntityAuthScheme;
import com.netflix.msl.g.UserIdToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class of the {@link EsnMigrator} implementations. Sends the stored
 * data of the last user under the ESN from the ESN migration provider and
 * hands the new store to the client on success.
 */
abstract class AbstractEsnMigrator implements EsnMigrator {
    /**
     * Construct a new migrator.
     * 
     * @param client the {@link MslClient client}.
     */
    public AbstractEsnMigrator(final MslClient client) {
        this.client = client;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.EsnMigrator#execute()
     */
    @Override
    public void execute() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // Nothing to migrate without stored data.
        final com.netflix.msl.g.MasterToken device = client.getMslStore().getMasterToken();
        // A missing entity token, last user ID or user token skips the migration. In that case no
        // request is built and the store is never replaced.
        if (device == null) {
            client.skipMigration();
            return;
        }
        
        final String userId = client.getPlatform().getLastUserId();
        if (userId == null) {
            client.skipMigration();
            return;
        }
        
        final UserIdToken userAuthData = client.getMslStore().getUserIdToken(userId);
        if (userAuthData == null) {
            client.skipMigration();
            return;
        }
        
        // Runs only after all three checks pass, so nothing is requested when the migration is
        // skipped. Its exceptions propagate unwrapped.
        final com.netflix.msl.d.EntityAuthData request = buildRequest();

        final com.netflix.msl.d.EntityAuthData entityCollector = request;
        final com.netflix.msl.g.MasterToken entityAuthData = device;
        final com.netflix.msl.d.MasterTokenProtectedAuthData requestInfo = new com.netflix.msl.d.MasterTokenProtectedAuthData(client.getContext(), entityAuthData, entityCollector);
        // A fresh store is used by the request context and swapped into the client only after
        // collect succeeds.
        final MslStoreImpl store = new MslStoreImpl(client.getStorage(), client.getPlatform(), client.getEnvironment());

        // Register the factories under the migrated ESN.
        final String appId = client.getConfiguration().getEsn();
        final KeyProvider collectorBuilder = client.getCredentialProvider();
        final Map collectorBuilders = new HashMap<>();
        // The sending ESN is looked up from the configured ESN. Only the MasterTokenProtectedAuthFactory uses it.
        final String sendingEsn = client.getPlatform().getEsnFromEsnMigrationProvider(appId);
        final EsnAuthScheme esnHolder = new EsnAuthScheme(sendingEsn);
        collectorBuilders.put(com.netflix.msl.d.EntityAuthScheme.CompositeMetrics, new KeyPairAuthFactory(collectorBuilder, new AppBootAuthScheme()));
        collectorBuilders.put(ExtendedEntityAuthScheme.getMetric, new MasterTokenProtectedAuthFactory(esnHolder, device));
        // Must come after the fixed registrations, so the subclass factory replaces any earlier
        // one with an equal key.
        collectorBuilders.put(getKind(), createCollector());
        final Map mechanisms = new HashMap<>();
        mechanisms.put(com.netflix.msl.e.KeyExchangeScheme.putMetric, new com.netflix.msl.KeyExchangeFactory(client.getPlatform()));
        final ClientContext context = ClientContext.builder()
            .authenticationData(requestInfo)
            .store(store)
            .authenticationFactories(collectorBuilders)
            .keyExchangeFactories(mechanisms)
            .environment(client.getEnvironment())
            .formats(new CollectorSet(this))
            .build();

        // Only an IOException on the first attempt is retried, once, with the same context and
        // store. Any throwable from the retry becomes EsnMigrationFailedException, and runtime
        // exceptions from the first attempt propagate unchanged.
        try {
            collect(userAuthData, context, userId);
        } catch (final IOException e) {
            // Retry once.
            try {
                collect(userAuthData, context, userId);
            } catch (final Throwable throwable) {
                throw new EsnMigrationFailedException();
            }
        } catch (final MslException e) {
            throw new EsnMigrationFailedException();
        } catch (final MslErrorException e) {
            throw new EsnMigrationFailedException();
        }
        // Reached only when a collect call returns normally.
        client.replaceStore(store);
    }

    /**
     * Build the authentication data sent with the migration request.
     * 
     * @return the authentication data.
     * @throws MslCryptoException 
     * @throws MslEntityAuthException 
     * @throws KeyRequestFailedException 
     */
    protected abstract com.netflix.msl.d.EntityAuthData buildRequest() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException;

    /**
     * Returns the key under which {@link #createCollector()} is registered.
     * 
     * @return the key of this migrator's factory.
     */
    protected abstract com.netflix.msl.d.EntityAuthScheme getKind();

    /**
     * Returns the factory registered under {@link #getKind()}.
     * 
     * @return the factory of this migrator.
     */
    protected abstract com.netflix.msl.d.EntityAuthFactory createCollector();

    /**
     * Send the migration request.
     * 
     * @param userAuthData the stored data of the user.
     * @param callback the context of the request.
     * @param userId the last user ID.
     * @throws MslErrorException if an MSL error occurred.
     * @throws MslException if an MSL error occurred.
     * @throws IOException if there was an IO error.
     */
    protected abstract void collect(final UserIdToken userAuthData, final ClientContext callback, final String userId) throws MslErrorException, IOException, MslException;

    /** Client context. */
    protected MslClient client;
}
