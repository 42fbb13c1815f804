/*
 * Wraps one optional base value that defaults to Optional.Absent, so two instances are equal
 * exactly when their base values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Post play standard title art entity treatment
 */
class CloudSaveEventEnd(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CloudSaveEventEnd) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Output uses the schema input name, not the class name.
   */
  override fun toString(): String =
      "PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput(base=$base)"
}
