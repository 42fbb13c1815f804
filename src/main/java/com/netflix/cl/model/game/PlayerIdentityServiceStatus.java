package com.netflix.cl.model.game;

/** The player identity service status values that client-logging events carry. */
public enum PlayerIdentityServiceStatus {
    errorLimitExceeded,
    errorNetwork,
    errorPlatformNotInitialized,
    errorUnknown,
    ok
}
