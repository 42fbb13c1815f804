package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type ReceiverIdInput, with the fields its adapter writes.
 */
data class ReceiverIdInput(
  val receiverId: String
)
