package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * A visibility of the player's privacy setting value .
 */
enum class NGPPlayerPrivacy_SettingScope(
  val value: String,
) {
  YOU("YOU"),
  FRIENDS("FRIENDS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /** The raw form that SettingInputAdapter writes. */
  fun rawValue(): String = value

  companion object {
    /**
     * UNKNOWN__ is excluded, so the schema values are only YOU and FRIENDS.
     */
    val type: EnumType = EnumType("NGPPlayerPrivacy_SettingScope", listOf(YOU.value, FRIENDS.value))

    /**
     * Unmatched strings become UNKNOWN__ instead of raising an exception.
     */
    fun fromValue(value: String): NGPPlayerPrivacy_SettingScope = NGPPlayerPrivacy_SettingScope.entries.find { it.value == value } ?: NGPPlayerPrivacy_SettingScope.UNKNOWN__
  }
}
