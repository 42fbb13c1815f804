/*
 * Builds the NGPFriendship_Recommendation object type once; type() returns that same instance each
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_Recommendation {
    companion object {
        private val type = ObjectType.Builder("NGPFriendship_Recommendation")
            .build()

        fun type() = type
    }
}
