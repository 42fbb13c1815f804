/*
 * Pairs an Optional ApiEnd with an Optional Operation; each stays Absent unless given, and because
 * neither type argument is nullable, a Present field always carries a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ShouldEnablePlayerAttribution(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is ShouldEnablePlayerAttribution) return false
    if(base != other.base) return false
    if(capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines h(base)*31 + h(capabilitiesByButton) from the fields equals checks, so equal
    // instances share a hash.
    var result = base.hashCode()
    result = result * 31 + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesMomentsEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
