package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * BorderRadius defines the attributes that would round the corner of the borders
 */
class BorderRadius {
    companion object {
        /**
         * Distinct from DesignBorderRadius; this one maps to schema type CLCSBorderRadius.
         */
        val type: ObjectType = ObjectType.Builder("CLCSBorderRadius").build()
    }
}
