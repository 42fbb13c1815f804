/*
 * Wraps one Apollo Optional of getControllerCharacteristics. The primary constructor is private,
 * so outside callers can only create an instance holding Optional.Absent. equals, hashCode and
 * toString all depend on that one value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input holding an optional base value, absent by default.
 */
class getScNProcessorsConf private constructor(
  private val base: Optional<getControllerCharacteristics>
) {
  constructor() : this(Optional.Absent)

  /**
   * Returns the stored Optional itself, without unwrapping it.
   */
  fun set(): Optional<getControllerCharacteristics> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is getScNProcessorsConf) {
      return false
    }
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB79328_PinotTwoColumnSectionTreatmentInput(base=" + base + ")"
}
