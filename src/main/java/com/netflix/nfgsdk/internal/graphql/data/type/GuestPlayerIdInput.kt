package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type GuestPlayerIdInput, with the fields its adapter writes.
 */
data class GuestPlayerIdInput(
  val guestPlayerId: String
)
