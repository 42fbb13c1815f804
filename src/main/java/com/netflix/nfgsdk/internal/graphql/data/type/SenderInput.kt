package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type SenderInput, with the fields its adapter writes.
 */
data class SenderInput(
  val senderId: String
)
