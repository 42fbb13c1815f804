package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** Schema interface that every CLCS effect implements. */
class CLCSEffect {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSEffect").build()

        fun type(): InterfaceType = type

        fun getType(): InterfaceType = type
    }
}
