/*
 * Builds, as Apollo compiled selections, what a contextual artwork entity asks of the server: the
 * unified entity behind it and one artwork image. The private lists are built bottom-up, with each
 * list nesting ones declared above it, and the public fields getter returns the outermost list.
 * Object properties initialise in the order written, so a list must come after any list it
 * references, or it would be read as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Image
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

public object EntityArtworkFields {
  /**
   * __typename is selected beside the fragment so the concrete type can be matched against the 17
   * possibleTypes; a type outside that list gets only __typename.
   */
  private val unifiedEntityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UnifiedEntity",
      possibleTypes = listOf(
        "AndroidGame",
        "CloudGame",
        "Game",
        "IosGame",
        "BaseUnifiedEntity",
        "Channel",
        "Character",
        "Episode",
        "GameUpdate",
        "GenericContainer",
        "Genre",
        "Movie",
        "Person",
        "Season",
        "Show",
        "SportClip",
        "Supplemental"
      )
    ).selections(UnifiedEntityFields.fields).build()
  )

  private val imageFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf(
        "Image"
      )
    ).selections(KeyUrlSelections.selections).build()
  )

  /**
   * Because of the alias, the response key is verticalArtwork, not artwork. Its argument is read
   * from the operation variable imageParamsForBoxart, which a query using this fragment must
   * declare.
   */
  private val artworkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Image.definition
    ).alias("verticalArtwork").arguments(listOf(
      CompiledArgument.Builder(ContextualArtwork.artworkParamsArgument).value(CompiledVariable("imageParamsForBoxart")).build()
    )).selections(imageFragmentFields).build()
  )

  private val entityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unifiedEntity",
      type = UnifiedEntity.type
    ).selections(unifiedEntityFields).build(),
    CompiledField.Builder(
      name = "contextualArtwork",
      type = ContextualArtwork.type
    ).selections(artworkFields).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = entityFields
}
