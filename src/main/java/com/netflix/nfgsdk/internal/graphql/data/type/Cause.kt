/*
 * Lists the reasons ngpLogin may give for refusing credentials, with UNKNOWN__ absorbing any
 * reason this client does not know.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** Why ngpLogin refused the credentials (LoginFailure.cause). */
enum class Cause(val rawValue: String) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  INELIGIBLE("INELIGIBLE"),
  THROTTLING("THROTTLING"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  ACCOUNT_PASSWORD_NOT_SET("ACCOUNT_PASSWORD_NOT_SET"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),

  /** A cause this client does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Built from entries minus UNKNOWN__, so the nine schema values keep declaration order.
     */
    val type: EnumType = EnumType("LoginFailureCause", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

    /**
     * Unmatched strings, such as "throttling" in lower case, return UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): Cause = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
