package com.netflix.nfgsdk.internal.e

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.client.QueryExecutor
import com.netflix.nfgsdk.internal.graphql.data.LocalizedNetflixGamesLogoQuery

class LogoMetricReader(private val repository: QueryExecutor) {
    // Returns null when the request fails or any part of the response is missing.
    suspend fun getMetric() = try {
        // Only the first entry is read; an empty entry list yields null.
        repository.execute(LocalizedNetflixGamesLogoQuery())
            .data?.globalAssets?.firstOrNull()?.artwork?.url
    } catch (e: ApolloException) {
        null
    }
}
