/*
 * Holds one optional string input value, and instances are equal exactly when their Optional
 * values match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LeaderboardEventStarted(
  val `value`: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEventStarted) return false
    // Comparing the Optional wrappers keeps an omitted value distinct from an explicit null.
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesHawkinsIconAssetInput(_=$value)"
  }
}
