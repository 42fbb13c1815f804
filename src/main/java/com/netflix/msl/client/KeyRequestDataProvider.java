package com.netflix.msl.client;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.e.KeyRequestData;

/**
 * ClientRequestMessageContext calls get() on every request, so results are not cached.
 */
public interface KeyRequestDataProvider<DATA extends KeyRequestData> {
    // Returns the key request data, or null if there is none.
    DATA get() throws MslKeyExchangeException;
}
