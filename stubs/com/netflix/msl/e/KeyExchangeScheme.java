/*
 * Stand-in for the message-security core library's key exchange schemes
 * (com.netflix.msl.e.KeyExchangeScheme), which no registry serves, under the names the MSL client reads them by
 * (the library's own names are unknown).
 */
package com.netflix.msl.e;

public final class KeyExchangeScheme {
    public static final KeyExchangeScheme putMetric = new KeyExchangeScheme("putMetric");

    private final String name;

    private KeyExchangeScheme(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
