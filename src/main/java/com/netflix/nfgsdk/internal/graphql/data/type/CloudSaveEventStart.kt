/*
 * Holds three optional inputs, each defaulting to Optional.Absent, and compares, hashes and prints
 * them field by field. Unlike the single-field treatments, each field type here is nullable, so an
 * explicitly present null is distinct from an absent value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Pre launch billboard entity treatment
 */
class CloudSaveEventStart(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
  val canHandleClientSideTransitionsForLiveEvents: Optional<Boolean?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CloudSaveEventStart) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    if (canHandleClientSideTransitionsForLiveEvents != other.canHandleClientSideTransitionsForLiveEvents) return false
    return true
  }

  /**
   * Folds the three field hashes in declaration order with multiplier 31: hashes h1, h2 and h3
   * give (31*h1 + h2)*31 + h3.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    result = 31 * result + canHandleClientSideTransitionsForLiveEvents.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesPreLaunchBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, canHandleClientSideTransitionsForLiveEvents=$canHandleClientSideTransitionsForLiveEvents)"
}
