/*
 * Wraps one optional GraphQL input field; equality, hashing and text all come from base alone,
 * which defaults to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TestAllocations(
  val base: Optional<getControllerCharacteristics> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TestAllocations) return false

    // Two instances left at the default compare equal.
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesAccessibilityEmptySectionTreatmentInput(base=$base)"
}
