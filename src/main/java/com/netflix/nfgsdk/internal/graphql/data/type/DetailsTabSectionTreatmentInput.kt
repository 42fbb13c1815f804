/*
 * Wraps one optional GraphQL input field, base, with value equality. Two instances match only when
 * their Optional wrappers match, so Absent never equals a present value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class DetailsTabSectionTreatmentInput(
  public val base: Optional<getControllerCharacteristics> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is DetailsTabSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * The printed name is not the class name.
   */
  override fun toString(): String =
      "AB71816_PinotCapabilitiesDetailsTabSectionTreatmentInput(base=$base)"
}
