package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class DesignRgba {
    companion object {
        /**
         * Schema name spells RGBA in capitals, unlike the Kotlin class.
         */
        val type: ObjectType = ObjectType.Builder("CLCSDesignRGBA").build()
    }
}
