package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSStringField, a form field holding a string.
 */
class CLCSStringField {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSStringField").build()

        fun getType(): ObjectType = type
    }
}
