/*
 * Wraps a single optional SectionCapabilitiesInput base, and two instances are equal exactly when
 * their base values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GamerProfileIdAccess(
  val base: Optional<SectionCapabilitiesInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamerProfileIdAccess) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is the hash of base alone, which matches equals comparing only that field.
    var result = base.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesSingleItemSectionInput(base=$base)"
}
