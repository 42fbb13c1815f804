package com.netflix.mediaclient.graphql.models.types

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface CLCSComponent, which every CLCS content element implements.
 */
class ContentType {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSComponent").build()

        fun type(): InterfaceType = type
    }
}
