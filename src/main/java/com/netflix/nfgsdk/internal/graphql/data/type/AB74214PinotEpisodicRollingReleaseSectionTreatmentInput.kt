/*
 * Wraps one optional base value as a GraphQL input object, and its equality, hash and text form
 * all depend on that single field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AB74214PinotEpisodicRollingReleaseSectionTreatmentInput(
  public val base: Optional<getControllerCharacteristics?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is AB74214PinotEpisodicRollingReleaseSectionTreatmentInput) {
      return false
    }

    // Absent and Present(null) are different values, so an input that omits base does not equal
    // one that sends an explicit null.
    return base == other.base
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "AB74214_PinotEpisodicRollingReleaseSectionTreatmentInput(base=$base)"
}
