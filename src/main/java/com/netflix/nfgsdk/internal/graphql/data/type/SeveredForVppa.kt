/*
 * Holds two Optional input fields with non-null type arguments, both Absent by default, so each is
 * either left out or present with a value, never Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class SeveredForVppa(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is SeveredForVppa) return false
    if(base != other.base) return false
    if(capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the two field hashes as h(base)*31 + h(capabilitiesByButton), matching the fields
    // equals compares.
    var result = base.hashCode()
    result = result * 31 + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesAppIconBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
