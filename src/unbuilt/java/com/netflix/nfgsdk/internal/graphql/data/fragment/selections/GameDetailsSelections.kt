/*
 * Describes, as an Apollo compiled selection tree, which fields of a Game the detail-page fragment
 * reads, so the client knows what to parse from the response. The public root list is built from
 * the private sub-selection lists declared above it, each nested under one object field. The
 * similarGames field reuses selections from two other selection objects through inline fragments.
 * Kotlin runs an object's property initializers in declaration order, so every list that root
 * refers to must stay declared before root, or root would capture a null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualSynopsisType
import com.netflix.nfgsdk.internal.graphql.data.type.DeveloperType
import com.netflix.nfgsdk.internal.graphql.data.type.GameFeaturesType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalar
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.TaglineMessageType

/**
 * Selection for a game's detail page. The synopsis, tagline and both artwork requests pass fixed
 * arguments rather than operation variables.
 */
object GameDetailsSelections {
   /**
    * Sub-selection for the contextualSynopsis object in root. Neither field is wrapped in notNull,
    * so a response may leave text or evidenceKey null without failing the parse. Apollo's
    * normalized cache keys a field that has arguments by its name together with those argument
    * values, so a synopsis requested with another context would be stored apart from this one.
    */
   private val textFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "text",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "evidenceKey",
       type = StringScalar.type
     ).build()
   )

   /**
    * A single nullable tagline string read from taglineMessage. The list is private and referenced
    * only from root, so adding or renaming a field here changes only what the detail fragment
    * parses for the tagline.
    */
   private val taglineFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "tagline",
       type = StringScalar.type
     ).build()
   )

   /**
    * Only the developer's name is selected. The developer field in root is not wrapped in notNull,
    * so a game without a developer gives a null object rather than an empty name.
    */
   private val nameFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "name",
       type = StringScalar.type
     ).build()
   )

   /**
    * "modes" is a nullable list whose entries are non-null, so a null entry fails parsing while a
    * missing list does not.
    */
   private val gameInfoFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "modes",
       type = StringScalar.type.list()
     ).build(),
     CompiledField.Builder(
       name = "maximumPlayers",
       type = IntScalar.type
     ).build(),
     CompiledField.Builder(
       name = "minimumPlayers",
       type = IntScalar.type
     ).build(),
     CompiledField.Builder(
       name = "requiresConnectivity",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "hasControllerSupport",
       type = StringScalar.type
     ).build()
   )

   /**
    * The horizontal and vertical lists select the same key and url fields. They differ only in the
    * arguments passed on the aliased field below.
    */
   private val horizontalArtworkFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "key",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "url",
       type = StringScalar.type
     ).build()
   )

   /**
    * Kept as its own list even though it equals the horizontal one, so either can change on its
    * own. Both artworks fields in root share the name "artworks" but pass different arguments,
    * which GraphQL allows only under distinct aliases, and the aliases horizontalArtworks and
    * verticalArtworks are the keys the results appear under. For example, the horizontal request
    * asks for width 450 and the vertical for 608, each with the CLOSEST match strategy and the
    * formats list WEBP then JPG. Each list element is notNull, while the list itself may be null.
    */
   private val verticalArtworkFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "key",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "url",
       type = StringScalar.type
     ).build()
   )

   /**
    * Both fragments apply to every "Game", so their fields merge into one object. The icon
    * fragment brings in the "imageParamsForGamesIcon" variable requirement.
    */
   private val similarGamesSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "Game",
       possibleTypes = listOf("Game")
     ).selections(
       selections = GameSelections.root
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "Game",
       possibleTypes = listOf("Game")
     ).selections(
       selections = GameIconArtworkSelections.artworkFields
     ).build()
   )

   /**
    * "contextualSynopsis" and "taglineMessage" both ask for the "ODP" context, fixed here for
    * every caller.
    */
   @JvmStatic
   public val root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "contextualSynopsis",
       type = ContextualSynopsisType.type
     ).arguments(listOf(
         CompiledArgument.Builder(GameType.contextualSynopsisArgument)
           .value(mapOf<String, Any>("textEvidenceUiContext" to "ODP")).build()
     )).selections(
       selections = textFields
     ).build(),
     CompiledField.Builder(
       name = "orientation",
       type = OrientationType.type
     ).build(),
     CompiledField.Builder(
       name = "deviceCompatibility",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "supportedLanguages",
       type = StringScalar.type.list()
     ).build(),
     CompiledField.Builder(
       name = "version",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "releaseYear",
       type = IntScalar.type
     ).build(),
     CompiledField.Builder(
       name = "taglineMessage",
       type = TaglineMessageType.type
     ).arguments(listOf(
         CompiledArgument.Builder(GameType.taglineMessageArgument)
           .value(mapOf<String, Any>("typedUiContext" to "ODP")).build()
     )).selections(
       selections = taglineFields
     ).build(),
     CompiledField.Builder(
       name = "developer",
       type = DeveloperType.type
     ).selections(
       selections = nameFields
     ).build(),
     CompiledField.Builder(
       name = "features",
       type = GameFeaturesType.type
     ).selections(
       selections = gameInfoFields
     ).build(),
     CompiledField.Builder(
       name = "artworks",
       type = ArtworkType.type.notNull().list()
     ).alias("horizontalArtworks").arguments(listOf(
         CompiledArgument.Builder(GameType.artworksArgument)
           .value(mapOf<String, Any>("artworkType" to "GAME_ART_HORIZONTAL", "format" to "WEBP", "formats" to listOf("WEBP", "JPG"), "dimension" to mapOf<String, Any>("width" to 450, "matchStrategy" to "CLOSEST", "scaleStrategy" to "DEFAULT"))).build()
     )).selections(
       selections = horizontalArtworkFields
     ).build(),
     CompiledField.Builder(
       name = "artworks",
       type = ArtworkType.type.notNull().list()
     ).alias("verticalArtworks").arguments(listOf(
         CompiledArgument.Builder(GameType.artworksArgument)
           .value(mapOf<String, Any>("artworkType" to "GAME_ART_VERTICAL", "format" to "WEBP", "formats" to listOf("WEBP", "JPG"), "dimension" to mapOf<String, Any>("width" to 608, "matchStrategy" to "CLOSEST", "scaleStrategy" to "DEFAULT"))).build()
     )).selections(
       selections = verticalArtworkFields
     ).build(),
     CompiledField.Builder(
       name = "similarGames",
       type = GameType.type.list()
     ).selections(
       selections = similarGamesSelections
     ).build()
   )
}
