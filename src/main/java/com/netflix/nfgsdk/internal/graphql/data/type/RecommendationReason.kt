/*
 * Maps the schema enum NGPFriendship_RecommendationReason onto Kotlin constants. Each constant
 * keeps its schema string in rawValue, and strings that match no constant fall back to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class RecommendationReason(
  `rawValue`: String
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  GAME_INTERACTION("GAME_INTERACTION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = `rawValue`
  }

  companion object {
    /**
     * The known-values list names only the two schema constants and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("NGPFriendship_RecommendationReason",
        listOf("SAME_ACCOUNT", "GAME_INTERACTION"))

    /**
     * Scans values() for an exact, case-sensitive rawValue match. "GAME_INTERACTION" yields
     * GAME_INTERACTION, while "game_interaction" or any unlisted server value yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(`rawValue`: String): RecommendationReason = values().find { it.rawValue ==
        `rawValue` } ?: UNKNOWN__
  }
}
