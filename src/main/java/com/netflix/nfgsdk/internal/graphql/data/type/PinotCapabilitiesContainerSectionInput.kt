/*
 * Holds a GraphQL input object with two required fields and two optional fields. Equality, hashing
 * and the string form are based on the field values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base and maxTotalChildSections are Optional but have no default, so a caller must pass
 * Optional.Absent explicitly to omit them. capabilitiesByChildSection and maxRepeatedQueryDepth
 * are always present.
 */
class PinotCapabilitiesContainerSectionInput(
  val base: Optional<getControllerName>,
  val capabilitiesByChildSection: ComplexOperation,
  val maxRepeatedQueryDepth: Int,
  val maxTotalChildSections: Optional<Int>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesContainerSectionInput) return false
    if (base != other.base) return false
    if (capabilitiesByChildSection != other.capabilitiesByChildSection) return false
    if (maxRepeatedQueryDepth != other.maxRepeatedQueryDepth) return false
    if (maxTotalChildSections != other.maxTotalChildSections) return false

    return true
  }

  /**
   * Objects.hash covers the same four fields that equals compares, so equal instances produce
   * equal hash codes.
   */
  override fun hashCode(): Int =
    java.util.Objects.hash(base, capabilitiesByChildSection, maxRepeatedQueryDepth, maxTotalChildSections)

  override fun toString(): String = "PinotCapabilitiesContainerSectionInput(base=$base, capabilitiesByChildSection=$capabilitiesByChildSection, maxRepeatedQueryDepth=$maxRepeatedQueryDepth, maxTotalChildSections=$maxTotalChildSections)"
}
