/*
 * Maps raw online-visibility strings to constants; any value that matches no constant falls back
 * to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class OnlineVisibility(
  public val rawValue: String,
) {
  YOU("YOU"),
  FRIENDS("FRIENDS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema enum lists only YOU and FRIENDS; UNKNOWN__ exists only on the client.
     */
    private val enumTypeValue: EnumType = EnumType("NGPPlayerPrivacy_OnlineVisibility", listOf("YOU","FRIENDS"))

    public fun type(): EnumType = enumTypeValue

    /**
     * The match is exact and case-sensitive, so "friends" gives UNKNOWN__.
     */
    public fun fromRawValue(`value`: String): OnlineVisibility = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
  }
}
