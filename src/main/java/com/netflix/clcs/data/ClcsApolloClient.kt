package com.netflix.clcs.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpMethod

/**
 * The client CLCS operations run through: queries and mutations through a [GraphQLExecutor], by
 * default an Apollo client of its own against the server at the client's URL. The operations are persisted (they hold no document), so only their id is sent, as
 * a persisted-query hash, by POST. No normalized cache is installed in this build, so useCache changes nothing and every
 * call goes to the network.
 */
class ClcsApolloClient(private val executor: GraphQLExecutor) {
    constructor(apolloClient: ApolloClient) : this(object : GraphQLExecutor {
        override suspend fun <Q : Query.Data> query(query: Query<Q>, refresh: Boolean) = apolloClient.query(query).execute()

        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, refresh: Boolean) = apolloClient.mutation(mutation).execute()
    })

    constructor(serverUrl: String) : this(
        ApolloClient.Builder()
            .serverUrl(serverUrl)
            .autoPersistedQueries(httpMethodForHashedQueries = HttpMethod.Post)
            .build(),
    )

    suspend fun <D : Query.Data> execute(operation: Query<D>, useCache: Boolean): ApolloResponse<D> =
        executor.query(operation, !useCache)

    suspend fun <D : Mutation.Data> executeMutation(operation: Mutation<D>, useCache: Boolean): ApolloResponse<D> =
        executor.mutate(operation, !useCache)
}
