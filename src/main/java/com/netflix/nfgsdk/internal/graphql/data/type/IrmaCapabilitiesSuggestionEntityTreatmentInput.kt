/*
 * An input holding one optional base, which stays absent unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Irma capabilities and properties for suggestion entities.
 */
data class IrmaCapabilitiesSuggestionEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  /**
   * Prints the class name and then base, in the same form as the generated data-class text.
   */
  override fun toString(): String = buildString {
    append("IrmaCapabilitiesSuggestionEntityTreatmentInput(")
    append("base=$base")
    append(")")
  }
}
