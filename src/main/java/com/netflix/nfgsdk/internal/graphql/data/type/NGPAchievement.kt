/*
 * Publishes the Apollo ObjectType named NGPAchievement, reachable by property or by function.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement() {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPAchievement").build()

        fun type(): ObjectType = type
    }
}
