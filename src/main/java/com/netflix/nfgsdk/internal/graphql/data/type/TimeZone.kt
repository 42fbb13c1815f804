/*
 * Wraps a single optional input field, base, which defaults to Optional.Absent; equals, hashCode
 * and toString depend only on it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TimeZone(
  val base: Optional<getNumberOfEvents> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeZone) return false

    if (base != other.base) return false
    return true
  }

  /**
   * Equal instances therefore always share a hash.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesAddToListButtonInput(base=$base)"
}
