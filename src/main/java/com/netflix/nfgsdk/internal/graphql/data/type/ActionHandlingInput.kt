package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ActionHandlingInput, with the fields its adapter writes.
 */
data class ActionHandlingInput(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>?> = Optional.Absent
)
