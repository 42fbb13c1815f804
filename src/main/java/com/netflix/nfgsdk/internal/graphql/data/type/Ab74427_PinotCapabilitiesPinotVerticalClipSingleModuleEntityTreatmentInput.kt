/*
 * Carries two Optional input fields, base and capabilitiesByButton. equals compares both fields,
 * and hashCode combines them in declaration order, so equal instances always have the same hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Vertical clip single module entity treatment
 */
class Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  /**
   * An Absent field never equals a Present one, so a default instance differs from any instance
   * given a value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Standard 31-multiplier hash in declaration order, e.g. base hash 2 and capabilitiesByButton
    // hash 5 give 31*2+5 = 67.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
