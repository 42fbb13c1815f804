/*
 * Wraps one optional ApiEnd base, Absent when omitted, with value equality and a hash code drawn
 * from that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushNotificationResolved(

val base: Optional<ApiEnd> = Optional.Absent

) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushNotificationResolved) return false
    if(base != other.base) return false
    return true
  }

  /**
   * Reusing base's hash means equal instances always hash alike.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(base=$base)"
}
