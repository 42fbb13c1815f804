package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Treatment and properties to apply for a given entity.
 */
data class IrmaCapabilitiesAppIconEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  /**
   * Prints the schema input name rather than the Kotlin class name.
   */
  override fun toString(): String = buildString {
    append("IrmaCapabilitiesAppIconEntityTreatmentInput(")
    append("base=$base")
    append(")")
  }
}
