package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object DesignSpaceSizeType {
    private val type: ObjectType = ObjectType.Builder("CLCSDesignSpaceSize").build()

    fun type(): ObjectType = type
}
