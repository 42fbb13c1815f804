/*
 * Gives the CLCSEffect interface type; each call builds a fresh InterfaceType.
 */
package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface CLCSEffect.
 */
class EffectType {
    companion object {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSEffect").build()
    }
}
