/*
 * Enum of NONE, NATIVE and WEBVIEW, with UNKNOWN__ as the fallback, so an unrecognized server
 * string maps to a constant instead of throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocialExperience(val rawValue: String) {
  NONE("NONE"),

  NATIVE("NATIVE"),

  WEBVIEW("WEBVIEW"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NGPSocialExperience",
      values = listOf(
        "NONE",
        "NATIVE",
        "WEBVIEW"
      )
    )

    /**
     * Matching is case-sensitive, so "WEBVIEW" gives WEBVIEW, but "webview" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): NGPSocialExperience = values().find { it.rawValue ==
        rawValue }
        ?: UNKNOWN__
  }
}
