/*
 * Models a game's detail data as nested immutable value classes, with one top-level record for
 * synopsis, orientation, languages, version, year, tagline, developer, features, artworks and
 * similar games. Almost every field is nullable, so readers must handle absent values. Only the
 * similar-game entries require their type name, summary and artwork.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.cancel
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

data class GameDetails(
  val contextualSynopsis: ContextualSynopsis?,
  val orientation: Orientation?,
  val deviceCompatibility: String?,
  val supportedLanguages: List<String>?,
  val version: String?,
  val releaseYear: Int?,
  val taglineMessage: TaglineMessage?,
  val developer: Developer?,
  val features: Features?,
  val horizontalArtworks: List<HorizontalArtwork>?,
  val verticalArtworks: List<VerticalArtwork>?,
  val similarGames: List<SimilarGame>?,
) : cancel {
  data class ContextualSynopsis(
    val text: String?,
    val evidenceKey: String?,
  )

  data class TaglineMessage(
    val tagline: String?,
  )

  data class Developer(
    val name: String?,
  )

  data class Features(
    val modes: List<String>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?,
  ) {
    companion object {
      const val SIZE: Int = 8
    }
  }

  /**
   * Horizontal and vertical artworks have the same key/url shape but are separate types, so the
   * two lists cannot be swapped by mistake at compile time.
   */
  data class HorizontalArtwork(
    val key: String?,
    val url: String?,
  )

  data class VerticalArtwork(
    val key: String?,
    val url: String?,
  )

  data class SimilarGame(
    val __typename: String,
    val gameSummary: GameSummary,
    val gameArtwork: GameArtwork,
  ) {
    companion object {
      const val SIZE: Int = 8
    }
  }
}
