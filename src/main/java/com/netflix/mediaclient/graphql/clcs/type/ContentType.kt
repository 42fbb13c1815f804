package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface CLCSComponent, which every CLCS content element implements.
 */
class ContentType {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSComponent").build()

        fun getType(): InterfaceType = type
    }
}
