/*
 * Carries one optional getControllerCharacteristics base, Absent by default, and bases equality
 * and hashing on that value only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushServiceInitialized(

val base: Optional<getControllerCharacteristics> = Optional.Absent

) {
  /**
   * Checks identity first, then type, then base, and any mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushServiceInitialized) return false
    if(base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesEclipseMediumGamesSectionTreatmentInput(base=$base)"
}
