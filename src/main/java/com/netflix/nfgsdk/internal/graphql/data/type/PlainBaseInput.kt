package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PlainBaseInput, with the fields its adapter writes.
 */
data class PlainBaseInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
