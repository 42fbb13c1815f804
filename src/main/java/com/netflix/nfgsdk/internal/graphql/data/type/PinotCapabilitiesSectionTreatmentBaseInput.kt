/*
 * Models a GraphQL input object for a section treatment: an optional capabilitiesByEntityTreatment
 * value plus two optional entity counts. equals, hashCode and toString each walk the three fields
 * in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesSectionTreatmentBaseInput private constructor(
  val capabilitiesByEntityTreatment: Optional<RemovedContext?> = Optional.Absent,
  val initialNumEntities: Optional<Int?> = Optional.Absent,
  val maxTotalEntities: Optional<Int?> = Optional.Absent
) {
  /**
   * This is the only constructor usable from outside the class; all three fields start as
   * Optional.Absent.
   */
  constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSectionTreatmentBaseInput) return false
    if (capabilitiesByEntityTreatment != other.capabilitiesByEntityTreatment) return false
    if (initialNumEntities != other.initialNumEntities) return false
    if (maxTotalEntities != other.maxTotalEntities) return false

    return true
  }

  override fun hashCode(): Int {
    var result = capabilitiesByEntityTreatment.hashCode()
    result = 31 * result + initialNumEntities.hashCode()
    // Three-field fold: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    result = 31 * result + maxTotalEntities.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=$capabilitiesByEntityTreatment, initialNumEntities=$initialNumEntities, maxTotalEntities=$maxTotalEntities)"
  }
}
