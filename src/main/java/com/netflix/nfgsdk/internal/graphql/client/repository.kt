package com.netflix.nfgsdk.internal.graphql.client

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline

/**
 * Queries take only a label and tag. Mutations can also pick a RequestPipeline, NORMAL by default,
 * and are retried only when retryable is true.
 */
interface repository {
    /**
     * Execute a [query] and return a [ApolloResponse] of [T] : [Query.Data]
     */
    public suspend fun <T : Query.Data> execute(
        query: Query<T>,
        label: String = "",
        tag: String = "",
    ): ApolloResponse<T>

    /**
     * Execute a [mutation] and return a [ApolloResponse] of [T] : [Mutation.Data]
     */
    public suspend fun <T : Mutation.Data> execute(
        mutation: Mutation<T>,
        pipeline: RequestPipeline = RequestPipeline.NORMAL,
        label: String = "",
        retryable: Boolean = false,
        tag: String = "",
    ): ApolloResponse<T>

    /** The query form some callers use: [execute] with no label or tag. */
    public suspend fun <T : Query.Data> query(query: Query<T>): ApolloResponse<T> = execute(query)

    /** The mutation form some callers use: [execute] on the NORMAL pipeline, not retried. */
    public suspend fun <T : Mutation.Data> mutate(mutation: Mutation<T>): ApolloResponse<T> = execute(mutation)
}
