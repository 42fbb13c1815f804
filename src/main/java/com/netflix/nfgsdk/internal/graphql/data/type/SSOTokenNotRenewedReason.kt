package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** Why the server did not renew an SSO token: the values the SSO status mapping reads, and UNKNOWN__ for any other. */
enum class SSOTokenNotRenewedReason(val rawValue: String) {
  TOKEN_INVALID("TOKEN_INVALID"),
  TOKEN_ACTIVE("TOKEN_ACTIVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val enumType: EnumType = EnumType("SSOTokenNotRenewedReason", listOf("TOKEN_INVALID", "TOKEN_ACTIVE"))

    fun type(): EnumType = enumType

    fun safeValueOf(rawValue: String): SSOTokenNotRenewedReason = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
