package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type AccessCheckBaseWrapperInput, with the fields its adapter writes.
 */
data class AccessCheckBaseWrapperInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
