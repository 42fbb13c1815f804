/*
 * Carries one optional characteristics value of type SectionCapabilitiesBase, defaulting to
 * Absent. Value equality, hashing and the printed form are defined over that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PinotCapabilitiesPostPlayPreviewSectionTreatmentInput.
 */
class AuthCheckFailed(
  val characteristics: Optional<SectionCapabilitiesBase> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AuthCheckFailed) return false
      if (characteristics != other.characteristics) return false
      return true
  }

  override fun hashCode(): Int {
      var result = characteristics.hashCode()
      return result
  }

  /**
   * The printed form uses the name PinotCapabilitiesPostPlayPreviewSectionTreatmentInput and
   * labels the field base.
   */
  override fun toString(): String {
      return "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$characteristics)"
  }
}
