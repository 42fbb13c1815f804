package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The LoginCredentials input of ngpLogin: the login id (an email, or a phone number with its
 * country), and the password.
 */
data class LoginCredentials(
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String?> = Optional.Absent,
  val countryIsoCode: Optional<String?> = Optional.Absent,
)
