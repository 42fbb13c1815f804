/*
 * Hooks into the host application that the MSL client calls back into: crypto managers,
 * persistence and network providers, user and profile identifiers, exception logging, logout and
 * ESN migration. It also inherits everything declared by MslUser and ClientServices.
 */
package com.netflix.msl.client.providers;

import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.Map;

public interface ClientCallbacks extends com.netflix.msl.client.user.MslUser, com.netflix.msl.client.services.ClientServices {
    void clearAllAuthorizationTokens();

    CryptoManager getCryptoManagerProvider();

    CryptoManager getCryptoManagerProvider(String name);

    String getCurrentProfileGuid();

    StorageProvider getDataPersistenceProvider();

    String getEsnFromEsnMigrationProvider(String esn);

    com.netflix.msl.e.setIsValid getKeyRequestData() throws KeyRequestFailedException;

    String getLastUserId();

    String getMslUserCredentialRegistryUserId();

    NetworkProvider getNetworkProvider();

    /**
     * EntityAuthRateLimitError calls this with a null exception, false for userEvent, and its
     * diagnostics as strings in extra.
     */
    void logHandledException(String errorMessage, Throwable exception, Map<String, String> extra, boolean userEvent);

    void performMslLogout();

    void requestEsnMigrationWhenPossible();

    void restorePreviousStateOnEsnMigrationFailure(String esn);
}
