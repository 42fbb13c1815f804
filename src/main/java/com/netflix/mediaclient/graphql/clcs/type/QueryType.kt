package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Root query type the CLCS operations are compiled against. */
class QueryType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Query").build()

        fun type(): ObjectType = type
    }
}
