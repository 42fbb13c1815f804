package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.api.http.HttpRequestComposer

/**
 * Composes each GraphQL HTTP request for the given endpoint the standard Apollo way (JSON body with
 * operationName, variables, query and the operation id as persisted-query hash).
 */
class RequestComposer(endpoint: String) : HttpRequestComposer by DefaultHttpRequestComposer(endpoint)
