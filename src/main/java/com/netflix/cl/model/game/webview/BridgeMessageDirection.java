package com.netflix.cl.model.game.webview;

/** The bridge message direction values that client-logging events carry. */
public enum BridgeMessageDirection {
    nativeToWeb,
    webToNative
}
