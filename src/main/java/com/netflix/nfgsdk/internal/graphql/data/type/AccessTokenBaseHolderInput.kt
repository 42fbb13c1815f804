package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type AccessTokenBaseHolderInput, with the fields its adapter writes.
 */
data class AccessTokenBaseHolderInput(
  val base: Optional<ApiEnd?> = Optional.Absent
)
