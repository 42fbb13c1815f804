/*
 * Stand-in for the message-security core library's key exchange factory (com.netflix.msl.equals),
 * which no registry serves: made over the client's callbacks, which hand out the key request data
 * of each exchange; none of its members is called.
 */
package com.netflix.msl;

public final class equals {
    private final com.netflix.msl.client.providers.ClientCallbacks callbacks;

    public equals(final com.netflix.msl.client.providers.ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
