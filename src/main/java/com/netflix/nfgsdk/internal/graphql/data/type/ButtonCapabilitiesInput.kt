package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ButtonCapabilitiesInput, with the fields its adapters write.
 */
data class ButtonCapabilitiesInput(
  val base: Optional<BaseInput?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent
)
