package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

/** Schema interface CLCSField, which every form field implements. */
class FieldType {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSField").build()

        fun type(): InterfaceType = type
    }
}
