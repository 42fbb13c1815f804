/*
 * Wraps one optional ApiEnd base value, Absent by default, and compares and hashes instances by
 * that value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PushCredentialsRequested(

val base: Optional<ApiEnd> = Optional.Absent

) {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PushCredentialsRequested) return false
    if(base != other.base) return false
    return true
  }

  /**
   * The hash code is base's own hash code, so any two equal instances share a hash code.
   */
  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "PinotCapabilitiesCuratedStandardEpisodicEntityTreatmentInput(base=$base)"
}
