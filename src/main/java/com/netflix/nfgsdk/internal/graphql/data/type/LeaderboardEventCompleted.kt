/*
 * Wraps one optional string input value, and compares, hashes and prints instances by that value
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LeaderboardEventCompleted(
  val `value`: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEventCompleted) return false
    // Absent (field omitted) differs from Present(null) (explicit null).
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesHawkinsRectangleInput(_=$value)"
  }
}
