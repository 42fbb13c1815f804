/*
 * Pairs an optional ApiEnd base with an optional NetflixTraceEventTypeTiming list, and both fields
 * drive equality, hashing and toString.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PreferredLanguageResetEnd(
  val base: Optional<ApiEnd> = Optional.absent(),
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>> = Optional.absent()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferredLanguageResetEnd) return false

    if (base != other.base) return false
    if (canHandleActions != other.canHandleActions) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes by weighting base by 31; for example, a base hash of 1 and a list
    // hash of 2 give 33.
    return 31 * base.hashCode() + canHandleActions.hashCode()
  }

  override fun toString(): String =
      """PinotCapabilitiesMiniGameUpdateWithAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"""
}
