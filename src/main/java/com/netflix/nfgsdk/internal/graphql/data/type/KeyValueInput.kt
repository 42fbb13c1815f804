package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type KeyValueInput, with the fields its adapter writes.
 */
data class KeyValueInput(
  val key: String,
  val value: String
)
