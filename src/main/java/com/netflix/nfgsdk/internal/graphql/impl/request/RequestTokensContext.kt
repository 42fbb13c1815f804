/*
 * Carries a request-tokens flag inside an Apollo ExecutionContext, stored under the companion Key.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ExecutionContext

class RequestTokensContext(

    requestTokens: Boolean = true

): ExecutionContext.Element {
    // Always true, regardless of the constructor argument.
    private val requestTokens: Boolean = true

    /**
     * Returning the companion lets a lookup with RequestTokensContext as the key find this
     * element.
     */
    override val key: ExecutionContext.Key<*>
        get() = Key

    companion object Key: ExecutionContext.Key<RequestTokensContext>
}
