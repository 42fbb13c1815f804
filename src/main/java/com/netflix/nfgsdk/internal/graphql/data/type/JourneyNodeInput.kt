package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type JourneyNodeInput, with the fields its adapter writes.
 */
data class JourneyNodeInput(
  val inputNode: Optional<String?> = Optional.Absent,
  val inputUserJourneyNode: Optional<fromValue?> = Optional.Absent,
  val nodeType: Optional<parseNetworkResponse?> = Optional.Absent
)
