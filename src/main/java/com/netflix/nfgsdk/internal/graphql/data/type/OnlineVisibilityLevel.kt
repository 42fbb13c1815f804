/*
 * Turns raw visibility-level strings into constants; anything unmatched, including an empty
 * string, becomes UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class OnlineVisibilityLevel(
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
     * The schema name ends in OnlineVisibilityLevel, and the list omits UNKNOWN__, a client-side
     * fallback.
     */
    private val enumTypeValue: EnumType = EnumType("NGPPlayerPrivacy_OnlineVisibilityLevel", listOf("YOU","FRIENDS"))

    public fun type(): EnumType = enumTypeValue

    /**
     * "You" does not match YOU, because comparison is case-sensitive.
     */
    public fun fromRawValue(`value`: String): OnlineVisibilityLevel = entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
  }
}
