/*
 * Wraps one optional ApiEnd base, left Absent unless given, and treats two instances as equal
 * exactly when their base values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushNotificationAcknowledged(

val base: Optional<ApiEnd> = Optional.Absent

) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushNotificationAcknowledged) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Reusing base's hash keeps hashing consistent with equals.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput(base=$base)"
}
