package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Size of the profile icon image that the account and login operations ask for.
 */
enum class ProfileIconSize(
  val rawValue: String
) {
  SIZE_320("SIZE_320"),
  /**
   * Fallback for raw values that this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProfileIconSize", listOf("SIZE_320"))

    fun safeValueOf(rawValue: String): ProfileIconSize =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
