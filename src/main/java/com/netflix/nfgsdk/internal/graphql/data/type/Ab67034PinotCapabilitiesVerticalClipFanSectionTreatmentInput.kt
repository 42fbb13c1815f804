/*
 * Carries a single optional base value as a GraphQL input object, and its equality, hash and
 * printed form are all based on that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class Ab67034PinotCapabilitiesVerticalClipFanSectionTreatmentInput(
  public val base: Optional<getControllerCharacteristics?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is Ab67034PinotCapabilitiesVerticalClipFanSectionTreatmentInput) {
      return false
    }

    // Both wrappers must match, so Absent, the default, is not equal to Present(null), and the two
    // serialize differently.
    return base == other.base
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput(base=$base)"
}
