/*
 * Carries a single optional ApiEnd base that defaults to Optional.Absent, with equality and
 * hashing defined by that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushNotificationDismissed(

val base: Optional<ApiEnd> = Optional.Absent

) {
  /**
   * A reference match returns true at once; otherwise the type and then base decide.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushNotificationDismissed) return false
    if(base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput(base=$base)"
}
