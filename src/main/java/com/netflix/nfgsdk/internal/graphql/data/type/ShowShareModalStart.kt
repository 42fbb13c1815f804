package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ShowShareModalStart, with the fields its adapter writes.
 */
data class ShowShareModalStart(
  val base: Optional<ApiEnd?> = Optional.Absent
)
