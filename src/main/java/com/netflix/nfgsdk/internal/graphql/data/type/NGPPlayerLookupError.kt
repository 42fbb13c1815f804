/*
 * Builds the NGPPlayerLookupError object type once, implementing the interface
 * getHeaders.diff.diff() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerLookupError {
    companion object diff {
    /**
     * This is a getter, so it reads objectType only when called.
     */
    val type get() = objectType

        private val objectType = ObjectType.Builder("NGPPlayerLookupError")
            .interfaces(listOf(getHeaders.diff.diff()))
            .build()
        fun getMetric() = objectType
    }
}
