/*
 * Groups three optional fields (base, capabilitiesByButton and a nullable list of
 * NetflixTraceEventTypeTiming) and compares instances by value. Equality checks the fields in
 * declaration order and returns false at the first mismatch.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GameplayStart(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameplayStart) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    // The hash works out to (h(base) * 31 + h(capabilitiesByButton)) * 31 + h(canHandleActions),
    // so moving a value from one field to another generally changes the result.
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesFinishedWatchingEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, canHandleActions=$canHandleActions)"
}
