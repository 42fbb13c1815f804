/*
 * Holds a single optional getControllerCharacteristics base, defaulting to Optional.Absent, and
 * both equals and hashCode depend on that field only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushNotificationReceived(

val base: Optional<getControllerCharacteristics> = Optional.Absent

) {
  /**
   * An object of any other type is never equal to this one, even if it holds the same base.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushNotificationReceived) return false
    if(base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput(base=$base)"
}
