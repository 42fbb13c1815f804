package com.netflix.msl.client.services;

import com.netflix.msl.client.providers.NetworkProvider;

/**
 * What UrlConnectionCollector opens its connections through: the client's network provider.
 */
public interface ClientServices {
    NetworkProvider getNetworkProvider();
}
