/*
 * Gives the CLCSComponent interface type; each call builds a fresh InterfaceType.
 */
package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface CLCSComponent.
 */
class ContentType {
    companion object {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSComponent").build()
    }
}
