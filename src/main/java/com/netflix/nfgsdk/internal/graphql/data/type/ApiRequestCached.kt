package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for specifying capabilities which is related to [EmptySectionTreatment].
 */
data class ApiRequestCached(
  val base: Optional<BaseInput?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent
) {
  /**
   * Fields print in declaration order; either may be Absent independently of the other.
   */
  override fun toString(): String =
      "PinotCapabilitiesEmptySectionTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
