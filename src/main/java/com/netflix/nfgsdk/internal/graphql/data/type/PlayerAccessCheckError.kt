/*
 * Pairs an optional ApiEnd base with an optional Operation per-button entry, both left Absent by
 * the public constructor. Comparing or hashing a Present capabilitiesByButton goes down into
 * Operation's own eleven-field equals and hashCode.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for the standard variant capabilities for BoxshotWithButton entity treatments
 */
public class PlayerAccessCheckError private constructor(
  public val base: Optional<ApiEnd>,
  public val capabilitiesByButton: Optional<Operation>)  {
  public constructor() : this(Optional.Absent, Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is PlayerAccessCheckError)
      return false
    if (base != other.base)
      return false
    if (capabilitiesByButton != other.capabilitiesByButton)
      return false
    return true
  }

  /**
   * Combines the two hashes in order; with hashes 1 and 2 the result is 31 * 1 + 2 = 33, and Int
   * overflow wraps.
   */
  public override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  public override fun toString(): String =
      "PinotCapabilitiesStandardBoxshotWithButtonEntityTreatmentInput(base=$base," +
      " capabilitiesByButton=$capabilitiesByButton)"
}
