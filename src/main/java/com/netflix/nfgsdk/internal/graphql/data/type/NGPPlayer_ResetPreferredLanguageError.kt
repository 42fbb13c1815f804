/*
 * Holds the NGPPlayer_ResetPreferredLanguageError object type, built once; companion diff returns
 * it from set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_ResetPreferredLanguageError {
    companion object diff {
        private val objectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageError")
            .build()
        fun set() = objectType
    }
}
