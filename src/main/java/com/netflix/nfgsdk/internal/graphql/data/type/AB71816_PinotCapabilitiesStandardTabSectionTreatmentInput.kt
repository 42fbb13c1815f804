/*
 * Holds a GraphQL input object with three fields. Equality, hashing and the string form are all
 * based on those field values, so instances with equal fields match in sets and maps.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Optional.Absent, so the field is left out of the input rather than sent
 * as null.
 */
class AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent,
  val capabilitiesBySection: Optional<ComplexOperation> = Optional.Absent,
  val maxTotalSections: Optional<Int> = Optional.Absent) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesBySection != other.capabilitiesBySection) return false
    if (maxTotalSections != other.maxTotalSections) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the field hashes in the same order that equals compares them, each time multiplying
    // the running result by 31.
    var result = base.hashCode()
    result = 31 * result + capabilitiesBySection.hashCode()
    result = 31 * result + maxTotalSections.hashCode()
    return result
  }

  override fun toString(): String = "AB71816_PinotCapabilitiesStandardTabSectionTreatmentInput(base=$base, capabilitiesBySection=$capabilitiesBySection, maxTotalSections=$maxTotalSections)"
}
