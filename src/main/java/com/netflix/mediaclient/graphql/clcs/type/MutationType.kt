package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Root mutation type the CLCS operations are compiled against. */
class MutationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Mutation").build()

        fun type(): ObjectType = type
    }
}
