/*
 * Maps the TokenScope schema enum to Kotlin constants, with UNKNOWN__ catching any scope this
 * client lacks.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class AutoLoginTokenScope(
  public val rawValue: String,
) {
  ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),
  ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK("ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK"),
  WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema list omits UNKNOWN__, which exists only on the client.
     */
    private val enumTypeValue: EnumType = EnumType("TokenScope", listOf("ACCOUNT_LITE_SESSION_TRANSFER","ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK","WEBVIEW_MOBILE_GAME"))

    public fun type(): EnumType = enumTypeValue

    /**
     * Matching is exact and case-sensitive, so "webview_mobile_game" yields UNKNOWN__ rather than
     * throwing.
     */
    public fun fromRawValue(`value`: String): AutoLoginTokenScope = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
  }
}
