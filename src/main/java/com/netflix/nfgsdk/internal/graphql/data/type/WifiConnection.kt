package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type WifiConnection, with the fields its adapter writes.
 */
data class WifiConnection(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val canHandleHiddenEntities: Optional<Boolean?> = Optional.Absent
)
