/*
 * Holds an input value of two optional fields, each defaulting to Optional.Absent so an unset
 * field stays distinct from one set to null; equality and hashing both cover every field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoggerInitialized(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoggerInitialized) return false

    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  /**
   * Folds field hashes as 31 * base + capabilitiesByButton, wrapping silently on Int overflow.
   */
  override fun hashCode(): Int  {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesCommerceSampleBoxshotEntityTreatmentInput(base=${base}, " +
          "capabilitiesByButton=${capabilitiesByButton})"
}
