package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ButtonCapabilitiesEvent, with the fields its adapter writes.
 */
data class ButtonCapabilitiesEvent(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent
)
