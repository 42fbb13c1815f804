package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** Why ngpSSOLogin refused the SSO token (NGPSSOLoginFailure.cause). */
enum class NGPSSOLoginFailureCause(val rawValue: String) {
  INELIGIBLE("INELIGIBLE"),
  TOKEN_INVALID("TOKEN_INVALID"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),

  /** A cause this client does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NGPSSOLoginFailureCause", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

    fun safeValueOf(rawValue: String): NGPSSOLoginFailureCause = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
