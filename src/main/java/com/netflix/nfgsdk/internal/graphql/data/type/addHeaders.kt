/*
 * Holds one Apollo UnionType for the GraphQL union "NGPFriendship_RemoveFriendOutcome", built once
 * when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class addHeaders {
    companion object getMetric {
        /**
         * The three arguments after the name are the union's possible object types.
         */
        private val unionType: UnionType = UnionType(
            "NGPFriendship_RemoveFriendOutcome",
            createHttpRequest.getMetric.diff(),
            getFileForKey.putMetric.putMetric(),
            getPostParameterPairs.putMetric.CompositeMetrics()
        )

        fun putMetric(): UnionType = unionType
    }
}
