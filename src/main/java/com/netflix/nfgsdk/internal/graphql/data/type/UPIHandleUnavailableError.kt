/*
 * Builds an Apollo ObjectType named UPIHandleUnavailableError whose two interfaces are both values
 * returned from calls, creates it once, and exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleUnavailableError {
    companion object {
        private val type: ObjectType = ObjectType.Builder("UPIHandleUnavailableError").interfaces(listOf(getHeaders.diff.diff(), showParentalGateModal.getMetric.diff())).build()

        val typeObject: ObjectType
            get() = type
    }
}
