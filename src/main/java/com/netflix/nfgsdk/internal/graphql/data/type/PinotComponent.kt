/*
 * Builds the Apollo InterfaceType named PinotComponent once and exposes it read-only through
 * typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotComponent {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("PinotComponent").build()

        val typeObject: InterfaceType
            get() = type
    }
}
