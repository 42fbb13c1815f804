/*
 * Carries an optional base and an optional list of NetflixTraceEventTypeTiming entries, where the
 * list itself or any element may be null; equals and hashCode are both built from these two
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GameTermination(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameTermination) return false
    if (base != other.base) return false
    // List equality is element by element and in order, so the same entries in another order make
    // two instances unequal.
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesSmallGameUpdateEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
