package com.netflix.cl.model.game.webview;

/** The error reason values that client-logging events carry. */
public enum ErrorReason {
    didNotReceiveURLLoaded,
    didNotReceiveWebBridgeReady,
    failedToLoad,
    initializationError,
    invalidState,
    missingAutoLoginToken,
    timedOut,
    unrecoverableError
}
