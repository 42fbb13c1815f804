package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ShowShareModalEnd, with the fields its adapter writes.
 */
data class ShowShareModalEnd(
  val base: Optional<ApiEnd?> = Optional.Absent
)
