package com.netflix.msl.client;

import com.netflix.msl.client.providers.ClientCallbacks;

/**
 * What the MSL client's error actions (error/ErrorFactory) act on: the client's reset, its token
 * store and its callbacks.
 */
public interface ClientContext {
    void reset();

    Store getMslStore();

    ClientCallbacks getClientCallbacks();

    /** The token store as the error actions read it: the newest master token and its crypto context. */
    interface Store {
        com.netflix.msl.g.diff getMasterToken();

        Object getCryptoContext(com.netflix.msl.g.diff masterToken);
    }
}
