/*
 * Builds one Apollo ObjectType named NGPLeaderboard_VersionNotFoundError with no interfaces,
 * creates it once, and returns it from the typeObject getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_VersionNotFoundError {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()

        val typeObject: ObjectType
            get() = type
    }
}
