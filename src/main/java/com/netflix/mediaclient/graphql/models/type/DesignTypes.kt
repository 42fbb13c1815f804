package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object DesignTypes {
    object TYPOGRAPHY {
        fun type(): ObjectType = ObjectType.Builder("CLCSDesign").build()
    }
    object typography {
        fun get(): ObjectType = ObjectType.Builder("CLCSDesign").build()
    }
}
