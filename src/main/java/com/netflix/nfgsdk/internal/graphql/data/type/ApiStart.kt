package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for specifying capabilities which is related to [EpisodicBillboardEntityTreatment].
 */
data class ApiStart(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
  /**
   * Same field pair as ApiRequestCached, but base holds an ApiEnd, not ControllerCharacteristics.
   */
  override fun toString(): String =
      "PinotCapabilitiesEpisodicBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
