/*
 * Maps schema strings to constants: fromValue returns the constant whose value matches, else
 * UNKNOWN__, so "N_GAMES" gives N_GAMES.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The variant of artwork that identifies games
 */
enum class ArtworkContentBranding(
  val value: String,
) {
  N_GAMES("N_GAMES"),
  NETFLIX_GAMES("NETFLIX_GAMES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only N_GAMES and NETFLIX_GAMES, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType("ArtworkContentBranding", listOf(N_GAMES.value, NETFLIX_GAMES.value))

    fun fromValue(value: String): ArtworkContentBranding = ArtworkContentBranding.entries.find { it.value == value } ?: ArtworkContentBranding.UNKNOWN__
  }
}
