/*
 * Holds one optional ApiEnd base, and two instances are equal exactly when their base Optionals
 * are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PreferredLanguageSet(
  val base: Optional<ApiEnd> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageSet) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Uses the hash of base, which agrees with equals.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$base)"""
}
