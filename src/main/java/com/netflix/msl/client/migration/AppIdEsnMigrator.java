/*
 * Supplies the app-ID variant of the steps that AbstractEsnMigrator.execute runs in order:
 * buildRequest, then getKind and createCollector to register a factory in the new context, then
 * collect, after which execute swaps in the new store only if collect returned normally.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.request.MigrationSender;
import com.netflix.msl.d.AppIdAuthFactory;
import com.netflix.msl.d.EntityAuthScheme;
import com.netflix.msl.d.ExtendedEntityAuthScheme;

import java.io.IOException;

/**
 * ESN migrator used when an app ID is configured.
 */
final class AppIdEsnMigrator extends AbstractEsnMigrator {
    /**
     * Construct a new migrator.
     * 
     * @param client the {@link MslClient client}.
     */
	AppIdEsnMigrator(final MslClient client) {
        super(client);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#getKind()
     */
    @Override
    protected final EntityAuthScheme getKind() {
        // execute puts createCollector's factory into its HashMap under this key after its two
        // fixed entries, so a key equal to either of those would replace that entry.
        return ExtendedEntityAuthScheme.isValid;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#createCollector()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthFactory createCollector() {
        // The factory is bound to the configured ESN, whereas the master-token-protected factory
        // in execute uses the ESN returned by the migration provider.
        final com.netflix.msl.client.util.EsnAuthScheme authutils = new com.netflix.msl.client.util.EsnAuthScheme(client.getConfiguration().getEsn());
        return new AppIdAuthFactory(authutils);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#buildRequest()
     */
    @Override
    protected final com.netflix.msl.d.EntityAuthData buildRequest() throws MslEntityAuthException, MslCryptoException {
        // Built from the configuration alone; no key is requested from the key manager here.
        return com.netflix.msl.client.auth.EntityAuthDataFactory.create(client.getConfiguration());
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.migration.AbstractEsnMigrator#collect(com.netflix.msl.g.UserIdToken, com.netflix.msl.client.ClientContext, java.lang.String)
     */
    @Override
    protected final void collect(final com.netflix.msl.g.UserIdToken device, final ClientContext callback, final String json)
            throws MslErrorException, IOException, MslException {
        final MigrationSender collector = new MigrationSender(client);
        // json holds the last user ID that execute passes in, and device holds that user's stored
        // UserIdToken. The master token is read from the client's store again at send time. An
        // IOException here makes execute call collect once more.
        collector.send(callback, json, new com.netflix.msl.j.UserIdTokenAuthenticationData(client.getContext(),
                client.getMslStore().getMasterToken(), device, client.getConfiguration().getEsn()));
    }
}
