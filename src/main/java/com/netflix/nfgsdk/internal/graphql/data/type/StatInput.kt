package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type StatInput, with the fields its adapter writes.
 */
data class StatInput(
  val statDefinitionName: String,
  val statValue: Int,
  val idempotentKey: String
)
