/*
 * Holds one optional ApiEnd base and compares instances by that field alone; a default-constructed
 * instance equals any other instance whose base is also Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GetDeepLinkContextEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetDeepLinkContextEnd) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesShortBoxshotEntityTreatmentInput(base=$base)"
}
