/*
 * Models a GraphQL input object whose single optional field, base, nests a
 * PinotCapabilitiesSectionTreatmentBaseInput, with equality, hashing and toString all taken from
 * that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesReminderHoverSoonSectionTreatmentInput private constructor(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  /**
   * Callers outside the class can only use this empty constructor, which leaves base
   * Optional.Absent.
   */
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesReminderHoverSoonSectionTreatmentInput) return false
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesReminderHoverSoonSectionTreatmentInput(base=$base)"
  }
}
