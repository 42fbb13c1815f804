/*
 * Supplies an endpoint string, a coroutine dispatcher and an Apollo HttpEngine from one source.
 */
package com.netflix.nfgsdk.internal.graphql.config.network;

import com.apollographql.apollo.network.http.HttpEngine;

import kotlinx.coroutines.CoroutineDispatcher;

public interface NetworkProvider {
    String getEndpoint();

    CoroutineDispatcher getDispatcher();

    HttpEngine getHttpEngine();
}
