/*
 * Carries a user's login id, password and optional country code as one input value, with a
 * labelled text form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Login credentials specified by a user.
 */
data class RetryPolicy(
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String>,
) {
  /**
   * The country code appears as the Optional wrapper's own text, not as a bare string.
   */
  override fun toString(): String = buildString {
    append("LoginCredentials(")
    append("userLoginId=$userLoginId, ")
    append("password=$password, ")
    append("countryCode=$countryCode")
    append(")")
  }
}
