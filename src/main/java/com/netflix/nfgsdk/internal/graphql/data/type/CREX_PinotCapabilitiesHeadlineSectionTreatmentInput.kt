/*
 * Input object wrapping one optional CapabilitiesBaseInput, left out of requests when Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CREX_PinotCapabilitiesHeadlineSectionTreatmentInput(
    val base: Optional<CapabilitiesBaseInput> = Optional.Absent
)
