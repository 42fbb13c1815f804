/*
 * Holds one optional nullable String and treats two instances as equal only when the wrapped
 * Optional values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetPlayerAuthCodeError(
  val `value`: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPlayerAuthCodeError) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  /**
   * toString prints the field under the label _ rather than under its property name.
   */
  override fun toString(): String = "PinotCapabilitiesHawkinsCalloutAssetInput(_=$value)"
}
