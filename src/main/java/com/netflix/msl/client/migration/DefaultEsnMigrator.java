/*
 * Supplies the fallback migration that EsnMigrators picks when neither Widevine nor app ID is
 * configured: buildRequest asks the key manager for a key, and the factory registered in the new
 * context is an unauthenticated one tied to the configured ESN.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.request.MigrationSender;
import com.netflix.msl.d.UnauthenticatedAuthFactory;
import com.netflix.msl.d.KeyRequestAuthData;
import com.netflix.msl.d.EntityAuthScheme;

import java.io.IOException;

/**
 * ESN migrator used when neither Widevine entity authentication nor an app
 * ID is configured.
 */
final class DefaultEsnMigrator extends AbstractEsnMigrator {

    /**
     * Construct a new migrator.
     * 
     * @param client the {@link MslClient client}.
     */
    DefaultEsnMigrator(final MslClient client) {
        super(client);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#getKind()
     */
    @Override
    protected final EntityAuthScheme getKind() {
        // Key for createCollector's factory in the map that execute builds; HashMap.put would
        // overwrite an earlier entry with the same key.
        return EntityAuthScheme.set;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#createCollector()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthFactory createCollector() {
        final com.netflix.msl.client.util.EsnAuthScheme authutils = new com.netflix.msl.client.util.EsnAuthScheme(client.getConfiguration().getEsn());
        return new UnauthenticatedAuthFactory(authutils);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#buildRequest()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthData buildRequest() throws KeyRequestFailedException {
        final String devType = client.getConfiguration().getEntityDevType();
        // requestKey is called once per execute, before any network send. A
        // KeyRequestFailedException propagates out of execute unchanged and leaves the client
        // store as it was.
        return new KeyRequestAuthData(devType, client.getKeyManager().requestKey());
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#collect(com.netflix.msl.g.UserIdToken, com.netflix.msl.client.ClientContext, java.lang.String)
     */
    @Override
    protected final void collect(final com.netflix.msl.g.UserIdToken device, final ClientContext callback, final String json)
            throws MslErrorException, IOException, MslException {
        final MigrationSender collector = new MigrationSender(client);
        // Sends one message carrying user authentication data built from the stored master token,
        // the user's token and the configured ESN. On IOException, execute retries the whole call
        // once, and any failure of the retry becomes EsnMigrationFailedException.
        collector.send(callback, json, new com.netflix.msl.j.UserIdTokenAuthenticationData(client.getContext(),
                client.getMslStore().getMasterToken(), device, client.getConfiguration().getEsn()));
    }
}
