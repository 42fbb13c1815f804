/*
 * Wraps one optional base capability input, which the public no-argument constructor leaves
 * Absent; equality, hashing and printing depend only on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for the standard variant capabilities for standard channel section treatment
 */
public class PlayerAccessCheck private constructor(
  public val base: Optional<BaseCapabilityInput>)  {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is PlayerAccessCheck)
      return false
    if (base != other.base)
      return false
    return true
  }

  public override fun hashCode(): Int = base.hashCode()

  /**
   * Prints the PinotCapabilitiesStandardChannelSectionTreatmentInput label, not the class name.
   */
  public override fun toString(): String =
      "PinotCapabilitiesStandardChannelSectionTreatmentInput(base=$base)"
}
