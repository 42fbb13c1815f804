package com.netflix.clcs.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * What runs the CLCS operations: an Apollo client of the data source's own, or the platform's
 * GraphQL repository (the interstitial agent's source). [refresh] asks for an answer from the
 * network rather than a cache.
 */
interface GraphQLExecutor {
    suspend fun <Q : Query.Data> query(query: Query<Q>, refresh: Boolean): ApolloResponse<Q>

    suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, refresh: Boolean): ApolloResponse<M>
}
