/*
 * Describes the GraphQL query for one game's detail page and the types its reply is parsed into.
 * The single gameId is placed into a one-element gameIds list. Four ArtworkParams variables choose
 * the icon, billboard background, landscape billboard background and trailer still image; other
 * artwork sizes are fixed in the text. The reply flows through ADAPTER into Data, a nullable list
 * of nullable Game entries, and each entry carries an OnGame that groups six fragments. The
 * companion object holds the text, name, id, adapter and root field that every instance returns.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.QueryRootSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as QueryTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "REDUNDANT_RETURN_TYPE_QUALIFIER", "UNUSED_EXPRESSION",
    "CanBeVal", "CanBeVal", "UnnecessaryVariable", "RedundantNullable", "PropertyName", "KotlinRedundantDiagnosticSuppress")
/**
 * Each property binds one required variable; gameId is a Kotlin Int matching Int!. The four
 * ArtworkParams are separate variables, so the same value may be passed to several of them when
 * one size suits them all.
 */
public data class PinotGameDetailPageQuery(
  public val gameId: Int,
  public val imageParamsForGamesIcon: ArtworkParams,
  public val imageParamsForGamesBillboardBackground: ArtworkParams,
  public val imageParamsForLandscapeGamesBillboardBackground: ArtworkParams,
  public val imageParamsForGamesTrailerStillImage: ArtworkParams,
) : Query<PinotGameDetailPageQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates variable writing to PinotGameDetailPageQueryVariablesAdapter.writeQuery, passing
    // this instance and the scalar adapters.
    PinotGameDetailPageQueryVariablesAdapter.writeQuery(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * @param games List of games
   */
  public data class Data(
    public val games: List<Game?>?,
  ) : Query.Data

  /**
   * One element of the games list. __typename and unifiedEntityId are selected outside the inline
   * fragment, so they are requested for any returned type, while onGame holds the fields selected
   * under ... on Game.
   */
  public data class Game(
    public val __typename: String,
    public val unifiedEntityId: String,
    public val onGame: OnGame,
  )

  /**
   * @param gameDetails Game details
   * @param gameSummary Game summary
   * @param gameBillboard Game billboard
   * @param gameTrailer Game trailer
   * @param gameInstallationInfo Game installation info
   * @param gameArtwork Game artwork
   */
  public data class OnGame(
    public val __typename: String,
    public val gameDetails: GameDetails,
    public val gameSummary: GameSummary,
    public val gameBillboard: GameBillboard,
    public val gameTrailer: GameTrailer,
    public val gameInstallationInfo: GameInstallationInfo,
    public val gameArtwork: GameArtwork,
  )

  /**
   * The companion doubles as the ExecutableDefinition, so the adapter and root field can be
   * reached without building an instance.
   */
  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String = "2dfe3ba4-7ea3-494e-8f52-6aa27ba5eabd"

    /**
     * This is a getter, so the literal is produced on each read. ${'$'} inserts a literal dollar
     * sign instead of starting a Kotlin template. The document aliases the games and artwork
     * fields, and the Kotlin properties follow those aliases. $imageParamsForGamesIcon also feeds
     * the artwork of each similar game, because GameArtwork is spread inside similarGames. The
     * horizontal and vertical artworks ask for widths 450 and 608 in WEBP and JPG formats,
     * whatever the variables hold. For example, gameId 42 is sent as gameIds: [42].
     */
    public val OPERATION_DOCUMENT: String
      get() = "query pinotGameDetailPage(${'$'}gameId: Int!, ${'$'}imageParamsForGamesIcon: ArtworkParams!, ${'$'}imageParamsForGamesBillboardBackground: ArtworkParams!, ${'$'}imageParamsForLandscapeGamesBillboardBackground: ArtworkParams!, ${'$'}imageParamsForGamesTrailerStillImage: ArtworkParams!) { games: games(gameIds: [${'$'}gameId]) { __typename unifiedEntityId ... on Game { __typename ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } } }  fragment GameContentAdvisory on Game { contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription } }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo }  fragment GameArtwork on Game { artwork: artwork(params: ${'$'}imageParamsForGamesIcon) { key url } }  fragment GameDetails on Game { contextualSynopsis(context: { textEvidenceUiContext: ODP } ) { text evidenceKey } orientation deviceCompatibility supportedLanguages version releaseYear taglineMessage(taglineRequest: { typedUiContext: ODP } ) { tagline } developer { name } features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport } horizontalArtworks: artworks(params: { artworkType: GAME_ART_HORIZONTAL dimension: { width: 450 }  formats: [WEBP,JPG] } ) { key url } verticalArtworks: artworks(params: { artworkType: GAME_ART_VERTICAL dimension: { width: 608 }  formats: [WEBP,JPG] } ) { key url } similarGames { __typename ...GameSummary ...GameArtwork } }  fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD } ) { video { __typename videoId } } heroImageAsset: artwork(params: ${'$'}imageParamsForGamesBillboardBackground) { url key } landscapeHeroImageAsset: artwork(params: ${'$'}imageParamsForLandscapeGamesBillboardBackground) { url key } }  fragment GameTrailer on Game { gameId recommendedTrailer: promoVideo(context: { uiContext: BROWSE } ) { video { __typename videoId ... on Viewable { runtimeSec } artwork(params: ${'$'}imageParamsForGamesTrailerStillImage) { url key } } } }  fragment GameInstallationInfo on Game { gameId androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl } }"

    public const val OPERATION_NAME: String = "pinotGameDetailPage"

    /**
     * obj() wraps the Data response adapter so that it reads and writes Data as a JSON object.
     */
    public override val ADAPTER: Adapter<Data> = PinotGameDetailPageQuery_ResponseAdapter.Data.obj()

    /**
     * This is the root field named "data" of the query root type (imported as QueryTypes), built
     * with the selections from QueryRootSelections. Apollo walks the response through it, for
     * example when it writes to the normalized cache.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", QueryTypes.type)
        .selections(QueryRootSelections.root)
        .build()
  }
}
