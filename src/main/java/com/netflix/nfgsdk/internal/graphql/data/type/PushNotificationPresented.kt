/*
 * Wraps one optional getControllerCharacteristics base, Absent by default, and compares and hashes
 * instances by that value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushNotificationPresented(

val base: Optional<getControllerCharacteristics> = Optional.Absent

) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushNotificationPresented) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Two default instances both hold Absent, so they compare equal and hash alike.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$base)"
}
