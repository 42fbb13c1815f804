package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BaseInput, with the fields its adapter writes.
 */
data class BaseInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
