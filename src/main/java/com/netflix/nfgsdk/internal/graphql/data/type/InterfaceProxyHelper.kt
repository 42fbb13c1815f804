/*
 * Wraps one optional input field, and compares and hashes instances by that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class InterfaceProxyHelper(
  val base: Optional<ApiEnd?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterfaceProxyHelper) return false
    // Absent and Present(null) differ, so an omitted field never equals an explicit null.
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "AB83334_PinotCapabilitiesStandardAdsBillboardEntityTreatmentInput(base=$base)"
  }
}
