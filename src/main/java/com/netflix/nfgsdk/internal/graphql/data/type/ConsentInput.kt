package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type ConsentInput, with the fields its adapter writes.
 */
data class ConsentInput(
  val consentKey: String,
  val accepted: Boolean
)
