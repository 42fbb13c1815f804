package com.netflix.msl.client.user;

import com.netflix.msl.client.providers.StorageProvider;

import java.util.Map;

/**
 * The user side that the MSL token store reports to: the current and last user, where the store is
 * saved, logout, and handled-error logging (the same calls ClientCallbacks declares).
 */
public interface MslUser {
    String getCurrentProfileGuid();

    StorageProvider getDataPersistenceProvider();

    String getLastUserId();

    String getMslUserCredentialRegistryUserId();

    void logHandledException(String errorMessage, Throwable exception, Map<String, String> extra, boolean userEvent);

    void performMslLogout();
}
