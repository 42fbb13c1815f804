package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type AccessTokenBaseWrapperInput, with the fields its adapter writes.
 */
data class AccessTokenBaseWrapperInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
