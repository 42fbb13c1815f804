/*
 * Holds two optional input fields, each defaulting to Optional.Absent so leaving one out differs
 * from setting it to null; equality and hashing compare both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CreateDeepLinkEnd(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreateDeepLinkEnd) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
        var result = base.hashCode()
        // Mixes in the second hash by 31, e.g. hashes 1 and 2 give 31*1+2 = 33.
        result = 31 * result + capabilitiesByButton.hashCode()
        return result
    }

  override fun toString(): String =
      "PinotCapabilitiesPostPlayStandardTeaserEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
