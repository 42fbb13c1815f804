package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of app that a player is using.
 */
enum class NGPPresenceAppType(
    val rawValue: String,
) {
  GAME("GAME"),
  /**
   * Returned for raw values this client doesn't know
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of values because it exists only on the client.
     */
    val enumType: EnumType = EnumType(
        name = "NGPPresence_AppType",
        values = listOf("GAME")
    )

    /**
     * Matching is exact and case-sensitive, so "game" yields UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): NGPPresenceAppType = NGPPresenceAppType.entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
