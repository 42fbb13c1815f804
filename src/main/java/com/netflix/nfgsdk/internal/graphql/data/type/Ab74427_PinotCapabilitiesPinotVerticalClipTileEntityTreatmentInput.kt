/*
 * Carries two optional input fields, base and capabilitiesByButton; equals compares both and
 * hashCode mixes both, so the two stay consistent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Vertical clip tile entity treatment
 */
class Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Multiplying by 31 makes field order count: with a base hash of 2 and a capabilities hash of
    // 5, the result is 31 * 2 + 5 = 67, while swapped values give 31 * 5 + 2 = 157.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
