package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type SlotStatus, with the fields its adapter writes.
 */
data class SlotStatus(
  val scaleFactor: Optional<Double?> = Optional.Absent,
  val canHandleImageFormats: List<ImageFormat>
)
