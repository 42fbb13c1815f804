/*
 * Wraps one optional nullable String and defines equality and hashing on it alone, so instances
 * can serve as keys.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetPlayerAuthCodeEnd(
  val `value`: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPlayerAuthCodeEnd) return false
    // Absent, Present(null) and Present("") each compare unequal to one another.
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesHawkinsEmojiAssetInput(_=$value)"
}
