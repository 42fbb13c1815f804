/*
 * Exposes the GraphQL interface type PinotAvailabilityEvidenceContainer, with no further schema
 * data attached.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotAvailabilityEvidenceContainer {
    companion object {
        val type: InterfaceType =
            InterfaceType.Builder(name = "PinotAvailabilityEvidenceContainer").build()
    }
}
