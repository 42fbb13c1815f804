package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SectionCapabilitiesInput, with the field its adapter writes.
 */
data class SectionCapabilitiesInput(
  val capabilitiesBySectionTreatment: Optional<toJsonArray?> = Optional.Absent
)
