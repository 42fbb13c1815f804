/*
 * Maps raw schema strings for the Android signup action to constants. fromRawValue returns
 * UNKNOWN__ for any string other than WEBVIEW, COPY or DISABLED, which are the three values the
 * EnumType lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPAndroidSignupAction(val rawValue: String) {
    WEBVIEW("WEBVIEW"),
    COPY("COPY"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
          "NGPAndroidSignupAction",
          listOf(
              "WEBVIEW", "COPY", "DISABLED"
          )
        )
        
        fun fromRawValue(rawValue: String): NGPAndroidSignupAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
      }
}
