/*
 * Pairs an optional nullable Int, maxRepeatedQueryDepth, with an optional LoggingEnvelope, and
 * defines value equality and hashing over those two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GameplayStop(
  val maxRepeatedQueryDepth: Optional<Int?> = Optional.Absent,
  val capabilitiesByChild: Optional<LoggingEnvelope?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameplayStop) return false
    // Present(0) and Absent are unequal, so an explicit zero depth is kept distinct from leaving
    // the field unset.
    if (maxRepeatedQueryDepth != other.maxRepeatedQueryDepth) return false
    if (capabilitiesByChild != other.capabilitiesByChild) return false
    return true
  }

  override fun hashCode(): Int {
    var result = maxRepeatedQueryDepth.hashCode()
    result = 31 * result + capabilitiesByChild.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesHawkinsFlexLayoutInput(maxRepeatedQueryDepth=$maxRepeatedQueryDepth, capabilitiesByChild=$capabilitiesByChild)"
}
