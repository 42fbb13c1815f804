package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PlayerAccess, with the fields its adapter writes.
 */
data class PlayerAccess(
  val base: Optional<ApiEnd?> = Optional.Absent
)
