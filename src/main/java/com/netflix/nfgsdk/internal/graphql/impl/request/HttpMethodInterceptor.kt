/*
 * Rewrites each request's HTTP method based on whether its operation is a mutation, then passes
 * the request down the chain. It holds only the two methods given at construction and changes
 * nothing else on the request.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Sets the HTTP method of each request: [queryMethod] for queries, [mutationMethod] for mutations.
 */
class HttpMethodInterceptor(
    private val queryMethod: HttpMethod,
    private val mutationMethod: HttpMethod
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Any operation that is not a Mutation gets queryMethod.
        val method = if (request.operation is Mutation<*>) mutationMethod else queryMethod
        // The request is copied with the new method rather than changed in place. The chain's
        // response flow is returned unchanged.
        return chain.proceed(request.newBuilder().httpMethod(method).build())
    }
}
