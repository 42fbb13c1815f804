/*
 * Pairs an optional ApiEnd base with an optional Operation per-button entry, both left Absent by
 * the public constructor. equals compares the fields in declaration order, and hashCode uses the
 * same order with a multiply-by-31 step.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for the standard variant capabilities for Destination entity treatments
 */
public class PlayerAccessGuestTransfer private constructor(
  public val base: Optional<ApiEnd>,
  public val capabilitiesByButton: Optional<Operation>)  {
  public constructor() : this(Optional.Absent, Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is PlayerAccessGuestTransfer)
      return false
    if (base != other.base)
      return false
    if (capabilitiesByButton != other.capabilitiesByButton)
      return false
    return true
  }

  public override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  /**
   * Prints the PinotCapabilitiesStandardDestinationEntityTreatmentInput label, not the class name,
   * followed by both Optional fields.
   */
  public override fun toString(): String =
      "PinotCapabilitiesStandardDestinationEntityTreatmentInput(base=$base," +
      " capabilitiesByButton=$capabilitiesByButton)"
}
