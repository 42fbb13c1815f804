package com.netflix.clcs.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpMethod

/**
 * The Apollo client CLCS operations run through: queries and mutations against the server at the
 * client's URL. The operations are persisted (they hold no document), so only their id is sent, as
 * a persisted-query hash, by POST. No normalized cache is installed in this build, so useCache changes nothing and every
 * call goes to the network.
 */
class ClcsApolloClient(private val apolloClient: ApolloClient) {
    constructor(serverUrl: String) : this(
        ApolloClient.Builder()
            .serverUrl(serverUrl)
            .autoPersistedQueries(httpMethodForHashedQueries = HttpMethod.Post)
            .build(),
    )

    suspend fun <D : Query.Data> execute(operation: Query<D>, useCache: Boolean): ApolloResponse<D> =
        apolloClient.query(operation).execute()

    suspend fun <D : Mutation.Data> executeMutation(operation: Mutation<D>, useCache: Boolean): ApolloResponse<D> =
        apolloClient.mutation(operation).execute()
}
