package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type BaseParamsRequestInput, with the fields its adapter writes.
 */
data class BaseParamsRequestInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
