/*
 * Carries two optional input fields, base and the list canHandleActions, both defaulting to
 * Absent; equals, hashCode and toString cover both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class UserInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInput) return false

    if (base != other.base) return false
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Order matters: with field hashes 1 and 2 this gives 31*1+2=33, while hashes 2 and 1 give 63.
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String =
    "PinotCapabilitiesAppIconEntityTreatmentInput(base=$base, " +
            "canHandleActions=$canHandleActions)"
}
