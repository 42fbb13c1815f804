package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type PlayerIdInput, with the fields its adapter writes.
 */
data class PlayerIdInput(
  val playerId: String
)
