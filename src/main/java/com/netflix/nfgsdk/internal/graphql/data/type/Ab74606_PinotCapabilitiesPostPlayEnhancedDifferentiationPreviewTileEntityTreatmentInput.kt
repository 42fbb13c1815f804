/*
 * Input object whose two fields default to Optional.Absent, so an unset field is left out of the
 * request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab74606_PinotCapabilitiesPostPlayEnhancedDifferentiationPreviewTileEntityTreatmentInput(
    val base: Optional<ApiEnd> = Optional.Absent,
    val capabilitiesByButton: Optional<Operation> = Optional.Absent
)
