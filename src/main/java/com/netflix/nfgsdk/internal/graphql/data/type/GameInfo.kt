package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type GameInfo, with the fields its adapter writes.
 */
data class GameInfo(
  val gameId: Int,
  val appVersion: Optional<String?> = Optional.Absent,
  val sdkVersion: Optional<String?> = Optional.Absent,
  val metadata: Optional<List<hasHadResponseDelivered>?> = Optional.Absent,
  val gameSpecificMetadata: Optional<List<parseNetworkError>?> = Optional.Absent
)
