package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type ActionCapabilities, with the fields its adapter writes.
 */
data class ActionCapabilities(
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>?> = Optional.Absent
)
