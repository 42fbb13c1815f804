package com.netflix.nfgsdk.internal.logo

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.data.NetflixGamesLogoQuery
import com.netflix.nfgsdk.internal.graphql.client.repository

/** Fetches the URL of the Netflix Games logo in the user's language; null when the server gives none. */
class LogoFetcher(private val graphQLRepository: repository) {
    suspend fun fetchLogo(): String? = try {
        graphQLRepository.execute(NetflixGamesLogoQuery()).data?.netflixGamesLogoUrl
    } catch (e: ApolloException) {
        null
    }
}
