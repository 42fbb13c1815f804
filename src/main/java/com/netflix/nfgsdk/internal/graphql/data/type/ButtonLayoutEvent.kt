package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ButtonLayoutEvent, with the fields its adapter writes.
 */
data class ButtonLayoutEvent(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
  val maxTotalButtons: Optional<Int?> = Optional.Absent,
  val characterCountWidth: Optional<Int?> = Optional.Absent
)
