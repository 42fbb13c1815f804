package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSBooleanField, a form field holding a boolean.
 */
class CLCSBooleanField {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSBooleanField").build()

        fun getType(): ObjectType = type
    }
}
