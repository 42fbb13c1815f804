/*
 * Declares the GraphQL object type NGPPlayerPrivacy_PlayerBlock as implementing a single interface
 * taken from another type's descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_PlayerBlock {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_PlayerBlock")
            .interfaces(listOf(resetSequence.diff.putMetric())).build()
    }
}
