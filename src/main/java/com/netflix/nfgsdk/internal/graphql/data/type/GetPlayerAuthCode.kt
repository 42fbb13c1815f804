/*
 * Holds one optional nullable String named value, and instances are compared by value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetPlayerAuthCode(
  val `value`: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPlayerAuthCode) return false
    // String equality compares content, so two instances built from separate but identical strings
    // are equal.
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesHawkinsGraphicAssetInput(_=$value)"
}
