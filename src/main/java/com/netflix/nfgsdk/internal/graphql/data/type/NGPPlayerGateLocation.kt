package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPPlayerGateLocation(val rawValue: String) {
  /**
   * Privacy Policy
   */
  PRIVACY_POLICY("PRIVACY_POLICY"),
  /**
   * SDK Help Page
   */
  SDK_HELP_PAGE("SDK_HELP_PAGE"),
  /**
   * Learn More Page
   */
  LEARN_MORE_PAGE("LEARN_MORE_PAGE"),
  /**
   * In-game menu
   */
  IN_GAME_MENU("IN_GAME_MENU"),
  /**
   * Sign Up
   */
  SIGN_UP("SIGN_UP"),
  /**
   * Sign In
   */
  SIGN_IN("SIGN_IN"),
  /**
   * Reset Password
   */
  RESET_PASSWORD("RESET_PASSWORD"),
  /**
   * App Open
   */
  APP_OPEN("APP_OPEN"),
  /**
   * Unknown. This value is returned when the raw value is not recognized
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the eight schema values, because UNKNOWN__ is not part of the schema.
     */
    val type: EnumType = EnumType("NGPPlayerGateLocation", listOf("PRIVACY_POLICY", "SDK_HELP_PAGE", "LEARN_MORE_PAGE", "IN_GAME_MENU", "SIGN_UP", "SIGN_IN", "RESET_PASSWORD", "APP_OPEN"))

    /**
     * Matches the exact, case-sensitive raw value; any unmatched string maps to UNKNOWN__ instead
     * of throwing.
     */
    fun fromRawValue(rawValue: String): NGPPlayerGateLocation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
