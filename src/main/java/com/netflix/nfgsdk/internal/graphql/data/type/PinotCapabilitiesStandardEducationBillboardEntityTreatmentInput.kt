/*
 * Data class with two optional fields, each defaulting to Optional.Absent; the hand-written
 * toString prints base then capabilitiesByButton, comma-separated, as the generated one would.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Various properties and capabilities and their treatment values.
 */
data class PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  override fun toString(): String = buildString {
    append("PinotCapabilitiesStandardEducationBillboardEntityTreatmentInput(")
    append("base=$base, ")
    append("capabilitiesByButton=$capabilitiesByButton")
    append(")")
  }
}
