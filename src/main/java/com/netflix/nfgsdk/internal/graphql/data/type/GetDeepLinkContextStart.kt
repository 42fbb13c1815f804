/*
 * Holds one optional SectionTreatmentCapabilitiesInput base, and equality and hashing delegate
 * entirely to that Optional wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetDeepLinkContextStart(
  val base: Optional<SectionTreatmentCapabilitiesInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetDeepLinkContextStart) return false
    // An instance with base Absent never equals one holding Present(null).
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesSmallSectionTreatmentInput(base=$base)"
}
