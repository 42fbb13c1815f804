/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, and fromRawValue looks up the
 * matching constant by rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class GameDetailsPageType(
  public val rawValue: String,
) {
  GameDetailsPage("GameDetailsPage"),
  ShowDetailsPage("ShowDetailsPage"),
  MovieDetailsPage("MovieDetailsPage"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of this schema value list because it only exists on the client side.
     */
    public val type: EnumType = EnumType("GameDetailsPageType", listOf("GameDetailsPage", "ShowDetailsPage",
        "MovieDetailsPage"))

    /**
     * Any string that matches no entry, including an empty one, gives UNKNOWN__ rather than
     * throwing.
     */
    public fun fromRawValue(rawValue: String): GameDetailsPageType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
