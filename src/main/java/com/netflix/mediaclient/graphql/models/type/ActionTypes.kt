package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ActionTypes {
    object ON_CHANGE {
        fun type(): ObjectType = ObjectType.Builder("CLCSAction").build()
    }
    object action {
        fun type(): ObjectType = ObjectType.Builder("CLCSAction").build()
    }
    object onPress {
        fun type(): ObjectType = ObjectType.Builder("CLCSAction").build()
    }
}
