/*
 * Input wrapper for one optional base field; equality and hashing both come only from base, so
 * equal instances always share a hash code.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Vertical clip grid section treatment input
 */
class Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * Delegates to the Optional's hash, which matches the equals check above.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(base=$base)"
}
