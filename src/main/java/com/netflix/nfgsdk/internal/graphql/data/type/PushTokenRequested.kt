/*
 * Wraps a single optional getControllerCharacteristics base, defaulting to Optional.Absent, and
 * compares and hashes instances by it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushTokenRequested(

val base: Optional<getControllerCharacteristics> = Optional.Absent

) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushTokenRequested) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Equal base values give equal hash codes, which keeps hashing consistent with equals.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesEclipseMediumSectionTreatmentInput(base=$base)"
}
