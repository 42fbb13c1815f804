/*
 * Holds an optional SectionTreatmentBaseInput base, and that field alone decides equality, hash
 * code and printed form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PreferredLanguageSetEnd(
  val base: Optional<SectionTreatmentBaseInput> = Optional.absent()
) {
  /**
   * Returns true at once on identity, then rejects other types before comparing base.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageSetEnd) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesKidsFavoritesSectionTreatmentInput(base=$base)"""
}
