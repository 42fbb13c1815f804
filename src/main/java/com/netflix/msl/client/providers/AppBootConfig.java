/*
 * Supplies appboot retry count and delay, the boot keys, and whether appboot may use HTTP.
 */
package com.netflix.msl.client.providers;

public interface AppBootConfig {
    int getDelayOnAppBootRetriesInMs();

    MslBootKeys getMslBootKeys();

    int getNumberOfRetriesOnFailure();

    boolean isAppbootOverHttpSupported();
}
