/*
 * Describes which artwork fields a query fetches for an entity: the unifiedEntity object through
 * the UnifiedEntity fragment, and the contextualArtwork object's artwork image through the Image
 * fragment. The field lists inside those fragments come from UnifiedEntityFields and
 * KeyUrlSelections, and this object places them under the right parent fields, types and
 * arguments.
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

public object EntityArtworkFragmentSelections {
  /**
   * The fragment lists seventeen concrete types, and a returned __typename outside this list
   * leaves the UnifiedEntityFields fields unread.
   */
  private val unifiedEntitySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("UnifiedEntity", listOf("AndroidGame", "CloudGame", "Game", "IosGame", "BaseUnifiedEntity",
        "Channel", "Character", "Episode", "GameUpdate", "GenericContainer", "Genre", "Movie", "Person",
        "Season", "Show", "SportClip", "Supplemental")).selections(UnifiedEntityFields.fields).build()
  )

  private val imageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("Image", listOf("Image")).selections(KeyUrlSelections.selections).build()
  )

  /**
   * The alias makes the response key verticalArtwork rather than artwork. The argument is bound to
   * the operation variable imageParamsForBoxart, so any GraphQL operation using this selection
   * must define that variable.
   */
  private val contextualArtworkSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("artwork", Image.definition).alias("verticalArtwork").arguments(listOf(
        CompiledArgument.Builder(ContextualArtwork.artworkImageParams).value(CompiledVariable("imageParamsForBoxart")).build()
      )).selections(imageSelections).build()
  )

  /**
   * Neither top-level field is marked notNull, so either may come back null.
   */
  public val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("unifiedEntity", UnifiedEntity.type).selections(unifiedEntitySelections).build(),
      CompiledField.Builder("contextualArtwork", ContextualArtwork.type).selections(contextualArtworkSelections).build()
  )
}
