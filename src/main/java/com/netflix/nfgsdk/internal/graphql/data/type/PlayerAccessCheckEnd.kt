/*
 * Pairs an optional ApiEnd base with an optional ComplexOperation per-section entry, both left
 * Absent by the public constructor. equals compares base before capabilitiesBySection, and
 * hashCode combines the two in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for the standard variant capabilities for CategoricalChipEntityTreatments
 */
public class PlayerAccessCheckEnd private constructor(
  public val base: Optional<ApiEnd>,
  public val capabilitiesBySection: Optional<ComplexOperation>)  {
  public constructor() : this(Optional.Absent, Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is PlayerAccessCheckEnd)
      return false
    if (base != other.base)
      return false
    if (capabilitiesBySection != other.capabilitiesBySection)
      return false
    return true
  }

  /**
   * Combines the two hashes in order; with base hashing 1 and capabilitiesBySection hashing 2 the
   * result is 31 * 1 + 2 = 33, so swapping the fields changes the hash.
   */
  public override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesBySection.hashCode()
    return result
  }

  public override fun toString(): String =
      "PinotCapabilitiesStandardCategoricalChipEntityTreatmentInput(base=$base," +
      " capabilitiesBySection=$capabilitiesBySection)"
}
