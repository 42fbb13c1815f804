/*
 * Input with one optional base value that defaults to Optional.Absent, so Apollo leaves the field
 * out unless it is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CapabilitiesPillSectionTreatmentInput(
    val base: Optional<getControllerCharacteristics?> = Optional.Absent
) {
	override fun toString(): String = "CREX_PinotCapabilitiesPillSectionTreatmentInput(base=$base)"
}
