/*
 * Holds an input value of three Optional fields that default to Optional.Absent, so an unset field
 * stays distinct from one set to Present(null); equals compares each field and returns false at
 * the first mismatch.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SavePlayerHandleEnd(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
  val maxTotalButtons: Optional<Int?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is SavePlayerHandleEnd) return false
    if(base != other.base) return false
    if(capabilitiesByButton != other.capabilitiesByButton) return false
    if(maxTotalButtons != other.maxTotalButtons) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is (h(base)*31 + h(capabilitiesByButton))*31 + h(maxTotalButtons), using the same
    // fields as equals, so equal values hash alike.
    var result = base.hashCode()
    result = result * 31 + capabilitiesByButton.hashCode()
    result = result * 31 + maxTotalButtons.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardEducationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, maxTotalButtons=$maxTotalButtons)"
}
