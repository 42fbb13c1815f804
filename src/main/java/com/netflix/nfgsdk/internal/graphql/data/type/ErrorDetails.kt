/*
 * Maps raw GraphQL release-status strings to enum constants, with UNKNOWN__ catching any string
 * that matches none of them; type() exposes the schema enum type built from the six listed values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ErrorDetails(
  val rawValue: String,
) {
  PRE_RELEASE("PRE_RELEASE"),
  PRE_RELEASE_TESTING("PRE_RELEASE_TESTING"),
  RELEASED("RELEASED"),
  NEARING_SUNSET("NEARING_SUNSET"),
  SUNSET("SUNSET"),
  UNAVAILABLE("UNAVAILABLE"),
  /**
   * This value is not in the schema list below, so any unmatched string, such as
   * fromValue("BETA"), lands here.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val enumType: EnumType = EnumType(
          "NGP_GameReleaseStatus",
          listOf(
                "PRE_RELEASE",
                "PRE_RELEASE_TESTING",
                "RELEASED",
                "NEARING_SUNSET",
                "SUNSET",
                "UNAVAILABLE"),
        )

    fun type(): EnumType = enumType

    // Unmatched raw values map to UNKNOWN__
    fun fromValue(value: String): ErrorDetails =
        entries.find { it.rawValue == value } ?: UNKNOWN__
  }
}
