/*
 * Input with two optional fields, base and capabilitiesByButton, each defaulting to
 * Optional.Absent; toString prints the schema input name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesVerticalClipTileInput(
    val base: Optional<ApiEnd?> = Optional.Absent,
    val capabilitiesByButton: Optional<Operation?> = Optional.Absent
) {
	override fun toString(): String =
	    "Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(base=${base}, capabilitiesByButton=${capabilitiesByButton})"
}
