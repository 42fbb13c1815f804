package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ObjectTypes {
    object LIST {
        fun get(): ObjectType = ObjectType.Builder("CLCSObject").build()
    }
    object obj {
        fun get(): ObjectType = ObjectType.Builder("CLCSObject").build()
    }
    object objectType {
        fun type(): ObjectType = ObjectType.Builder("CLCSObject").build()
    }
    object value {
        fun type(): ObjectType = ObjectType.Builder("CLCSObject").build()
    }
}
