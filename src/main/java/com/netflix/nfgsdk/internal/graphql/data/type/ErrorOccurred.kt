/*
 * Holds two optional GraphQL input fields, base and capabilitiesByButton, each Absent by default,
 * and defines value equality and hashing over both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class ErrorOccurred(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorOccurred) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Combines the two field hashes with the 31 multiplier and covers the same two fields that
    // equals compares.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
