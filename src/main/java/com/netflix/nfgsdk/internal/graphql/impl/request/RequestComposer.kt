package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpRequestComposer

/**
 * Composes each GraphQL HTTP request for the given endpoint the standard Apollo way (JSON body with
 * operationName, variables, query and the operation id as persisted-query hash). An operation
 * generated without its document (the CLCS ones) is sent by its persisted id alone.
 */
class RequestComposer(endpoint: String) : HttpRequestComposer {
    private val composer = DefaultHttpRequestComposer(endpoint)

    override fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest {
        val persisted = runCatching { apolloRequest.operation.document() }.isFailure
        return composer.compose(
            if (persisted) apolloRequest.newBuilder().sendDocument(false).sendApqExtensions(true).build() else apolloRequest,
        )
    }
}
