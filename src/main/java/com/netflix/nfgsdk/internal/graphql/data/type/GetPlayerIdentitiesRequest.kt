/*
 * Holds one optional ButtonCapabilitiesInput base, and both equality and the hash code come from
 * that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetPlayerIdentitiesRequest(
  val base: Optional<ButtonCapabilitiesInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPlayerIdentitiesRequest) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    // Using the Optional's hash directly keeps equal instances hashing alike, as equals requires.
    var result = base.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesHawkinsButtonInput(base=$base)"
}
