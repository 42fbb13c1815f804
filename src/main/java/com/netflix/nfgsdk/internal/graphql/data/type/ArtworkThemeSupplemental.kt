/*
 * fromValue matches the string exactly, so "THEMATIC_13" gives THEMATIC_13, and any other string,
 * "thematic_13" included, falls back to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The variant of a themes-based supplemental artwork
 */
enum class ArtworkThemeSupplemental(
  val value: String,
) {
  THEMATIC_13("THEMATIC_13"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's value list.
     */
    val type: EnumType = EnumType("ArtworkThemeSupplemental", listOf(THEMATIC_13.value))

    fun fromValue(value: String): ArtworkThemeSupplemental = ArtworkThemeSupplemental.entries.find { it.value == value } ?: ArtworkThemeSupplemental.UNKNOWN__
  }
}
