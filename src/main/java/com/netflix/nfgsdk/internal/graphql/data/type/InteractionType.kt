/*
 * Maps interaction-type strings from the server to enum constants, each keeping its wire string as
 * rawValue. Lookup.fromValue scans the constants in declaration order and falls back to UNKNOWN__
 * when no rawValue matches, so an unrecognized string yields a constant rather than an exception.
 * The companion's EnumType names the schema type and lists the twelve declared schema values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class InteractionType(
  val rawValue: String,
) {
  UNKNOWN_INTERACTION_TYPE("UNKNOWN_INTERACTION_TYPE"),
  BULLYING_OR_HARASSMENT("BULLYING_OR_HARASSMENT"),
  HATE_SPEECH_OR_DISCRIMINATION("HATE_SPEECH_OR_DISCRIMINATION"),
  VIOLENCE_OR_THREATS("VIOLENCE_OR_THREATS"),
  SELF_HARM_OR_SUICIDE_CONCERNS("SELF_HARM_OR_SUICIDE_CONCERNS"),
  ADULT_SEXUAL_CONTENT_OR_HARASSMENT("ADULT_SEXUAL_CONTENT_OR_HARASSMENT"),
  MINOR_SAFETY("MINOR_SAFETY"),
  SCAMS_OR_FRAUD("SCAMS_OR_FRAUD"),
  PERSONALLY_IDENTIFIABLE_INFORMATION("PERSONALLY_IDENTIFIABLE_INFORMATION"),
  INAPPROPRIATE_OR_ILLEGAL_CONTENT("INAPPROPRIATE_OR_ILLEGAL_CONTENT"),
  INAPPROPRIATE_GAME_HANDLE("INAPPROPRIATE_GAME_HANDLE"),
  OTHER("OTHER"),
  /**
   * UNKNOWN__ is absent from the schema list below and serves as the fallback result of
   * Lookup.fromValue.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists exactly the twelve constants before UNKNOWN__, in the same order as the enum.
     */
    private val type: EnumType = EnumType("InteractionType", listOf("UNKNOWN_INTERACTION_TYPE", "BULLYING_OR_HARASSMENT",
        "HATE_SPEECH_OR_DISCRIMINATION", "VIOLENCE_OR_THREATS", "SELF_HARM_OR_SUICIDE_CONCERNS",
        "ADULT_SEXUAL_CONTENT_OR_HARASSMENT", "MINOR_SAFETY", "SCAMS_OR_FRAUD",
        "PERSONALLY_IDENTIFIABLE_INFORMATION", "INAPPROPRIATE_OR_ILLEGAL_CONTENT",
        "INAPPROPRIATE_GAME_HANDLE", "OTHER"))    }

  object Lookup {
    /**
     * Matching is exact and case-sensitive: fromValue("OTHER") gives OTHER, while "other" finds no
     * match and gives UNKNOWN__.
     */
    fun fromValue(flight: String): InteractionType = values().find { it.rawValue == flight } ?: UNKNOWN__
  }
}
