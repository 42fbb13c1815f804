package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SimpleBaseInput, with the fields its adapter writes.
 */
data class SimpleBaseInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
