package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type PlayerReportInput, with the fields its adapter writes.
 */
data class PlayerReportInput(
  val gameId: Optional<String?> = Optional.Absent,
  val playerProfileId: Optional<String?> = Optional.Absent,
  val playerUCID: Optional<String?> = Optional.Absent,
  val gameHandle: Optional<String?> = Optional.Absent,
  val reason: Optional<String?> = Optional.Absent,
  val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
  val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent,
  val interactionType: Optional<isRequestInFlight?> = Optional.Absent
)
