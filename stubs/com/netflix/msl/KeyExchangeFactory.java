/*
 * Stand-in for the message-security core library's key exchange factory (com.netflix.msl.KeyExchangeFactory),
 * which no registry serves: made over the client's callbacks, which hand out the key request data
 * of each exchange; none of its members is called.
 */
package com.netflix.msl;

public final class KeyExchangeFactory {
    private final com.netflix.msl.client.providers.ClientCallbacks callbacks;

    public KeyExchangeFactory(final com.netflix.msl.client.providers.ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
