/*
 * Models a GraphQL input object with one optional base field, and equality, hashing and toString
 * all depend only on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class CREXPinotCapabilitiesOptInSectionTreatmentInput(
  public val base: Optional<getControllerCharacteristics?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is CREXPinotCapabilitiesOptInSectionTreatmentInput) {
      return false
    }

    // Compares the Optional wrappers, so leaving base at its Absent default differs from passing
    // Present(null).
    return base == other.base
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "CREX_PinotCapabilitiesOptInSectionTreatmentInput(base=$base)"
}
