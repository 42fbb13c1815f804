/*
 * Wraps an optional base value of type getControllerCharacteristics as input for category bar
 * section treatments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Pinot capabilities for category bar sections.
 */
data class ReverseDelta(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
) {
  /**
   * Uses the PinotCapabilitiesCategoryBarSectionTreatmentInput label; base falls back to
   * Optional.Absent when omitted.
   */
  override fun toString(): String = buildString {
    append("PinotCapabilitiesCategoryBarSectionTreatmentInput(")
    append("base=$base")
    append(")")
  }
}
