package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.Optional

/**
 * The login credentials input (userLoginId, password, an optional countryCode) its Apollo 3 input
 * adapter (b.c.JSONException) writes. No file of this generation declares it; written from that
 * adapter, as Apollo writes an input: the optional field defaults to Absent.
 */
data class Login(
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String?> = Optional.Absent,
)
