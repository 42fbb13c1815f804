package com.netflix.mediaclient.graphql.models.types

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface CLCSEffect, which every CLCS effect implements.
 */
class EffectType {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSEffect").build()

        fun type(): InterfaceType = type
    }
}
