/*
 * Selects the video part of a unified entity as Apollo compiled selections; EntityArtworkFields
 * nests it inside its UnifiedEntity fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object UnifiedEntityFields {
  /**
   * The Video fragment applies only to the six listed concrete types. Any other entity, such as a
   * Game, yields just __typename.
   */
  private val videoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
        "Episode",
        "Movie",
        "Season",
        "Show",
        "SportClip",
        "Supplemental"
      )
    ).selections(VideoSelections.selections).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = videoFields
}
