package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BaseParamsQueryInput, with the fields its adapter writes.
 */
data class BaseParamsQueryInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
