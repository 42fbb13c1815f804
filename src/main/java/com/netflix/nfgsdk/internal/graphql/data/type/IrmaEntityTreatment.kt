/*
 * Builds the Apollo InterfaceType named IrmaEntityTreatment once in the companion and exposes it
 * read-only through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class IrmaEntityTreatment {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("IrmaEntityTreatment").build()

        val typeObject: InterfaceType
            get() = type
    }
}
