/*
 * Models a GraphQL input object with two optional fields, base and capabilitiesByButton, and
 * defines equality, hashing and toString over both in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesReminderBillboardEntityTreatmentInput private constructor(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent
) {
  /**
   * Public no-argument constructor leaves both fields Optional.Absent; only code inside the class
   * can reach the private primary constructor that sets them.
   */
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesReminderBillboardEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Two-field fold: field hashes 1 and 2 give 1*31+2 = 33, and swapping the fields gives 2*31+1
    // = 63, so field order affects the result.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesReminderBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
