/*
 * Maps the GraphQL enum NGPPostLoginNavigation to Kotlin constants. Each constant's rawValue is
 * its wire string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPPostLoginNavigation(
  val rawValue: String
) {
  NONE("NONE"),

  PROFILE_GATE("PROFILE_GATE"),

  DISCOVERY_HOME("DISCOVERY_HOME"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Lists only the three schema values and leaves out the client-side UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "NGPPostLoginNavigation",
      values = listOf("NONE", "PROFILE_GATE", "DISCOVERY_HOME")
    )

    /**
     * Searches entries in order. For example, "PROFILE_GATE" gives PROFILE_GATE, and an unmatched
     * string gives UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): NGPPostLoginNavigation = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
