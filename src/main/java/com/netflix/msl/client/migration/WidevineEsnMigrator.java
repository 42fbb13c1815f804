/*
 * Supplies the Widevine variant of the migration driven by AbstractEsnMigrator.execute: the
 * request data pairs the configuration with a freshly requested key, the registered factory is a
 * Widevine one tied to the configured ESN, and collect sends two messages through one
 * MigrationSender.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.request.MigrationSender;
import com.netflix.msl.d.WidevineAuthFactory;
import com.netflix.msl.d.EntityAuthScheme;
import com.netflix.msl.d.ExtendedEntityAuthScheme;

import java.io.IOException;

/**
 * ESN migrator used when Widevine entity authentication is configured.
 */
public final class WidevineEsnMigrator extends AbstractEsnMigrator {
    /**
     * Construct a new migrator.
     * 
     * @param client the {@link MslClient client}.
     */
    WidevineEsnMigrator(final MslClient client) {
        super(client);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#getKind()
     */
    @Override
    protected final EntityAuthScheme getKind() {
        // Key under which execute registers createCollector's factory in the new context.
        return ExtendedEntityAuthScheme.toString;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#createCollector()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthFactory createCollector() {
        final com.netflix.msl.client.util.EsnAuthScheme authutils = new com.netflix.msl.client.util.EsnAuthScheme(client.getConfiguration().getEsn());
        return new WidevineAuthFactory(authutils);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#buildRequest()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthData buildRequest() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        // A key request failure is thrown before any send, so execute exits without replacing the
        // store.
        return com.netflix.msl.client.auth.EntityAuthDataFactory.createWithKey(client.getConfiguration(), client.getKeyManager().requestKey());
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#collect(com.netflix.msl.g.UserIdToken, com.netflix.msl.client.ClientContext, java.lang.String)
     */
    @Override
    protected final void collect(final com.netflix.msl.g.UserIdToken device, final ClientContext callback, final String json)
            throws MslErrorException, IOException, MslException {
        final MigrationSender collector = new MigrationSender(client);
        // The first send passes null user authentication data. The second send, below, runs only
        // if this one returns without throwing.
        collector.send(callback, json, null);
        // Unlike the other migrators, the identity comes from the context's entity data rather
        // than the configured ESN. If either send throws IOException, execute calls collect again,
        // which repeats both sends.
        collector.send(callback, json, new com.netflix.msl.j.UserIdTokenAuthenticationData(client.getContext(),
                client.getMslStore().getMasterToken(), device, callback.getEntityData().getIdentity()));
    }
}
