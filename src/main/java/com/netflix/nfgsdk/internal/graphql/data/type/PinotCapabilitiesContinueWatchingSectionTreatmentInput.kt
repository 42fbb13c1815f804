/*
 * Input object with a single optional CapabilitiesBaseInput field that defaults to Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesContinueWatchingSectionTreatmentInput(
    val base: Optional<CapabilitiesBaseInput> = Optional.Absent
)
