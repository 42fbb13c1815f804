/*
 * Describes, as Apollo compiled selections, the fields a tag fragment reads: an optional localized
 * label, an optional icon, and size and type values exposed under the aliases tagSize and tagType.
 * The label and icon lists select __typename plus a type-conditioned fragment that delegates to
 * LocalizedStringSelections or DesignIconSelections. Only tagSelections is public.
 */
package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.data.graphql.type.GraphQLString
import com.netflix.mediaclient.data.graphql.type.LocalizedStringType
import com.netflix.mediaclient.data.graphql.type.TagKindType
import com.netflix.mediaclient.data.graphql.type.TagSizeType

public object TagSelections {
  private val __labelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for the icon. The single possible type "CLCSDesignIcon" means
   * DesignIconSelections.root() applies only to that exact type name.
   */
  private val __iconSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignIcon",
      possibleTypes = listOf("CLCSDesignIcon")
    ).selections(
      selections = DesignIconSelections.root()
    ).build()
  )

  /**
   * Top-level tag selection set; every field except __typename is nullable. size and type are read
   * under the aliases tagSize and tagType, so the response keys differ from the server field
   * names.
   */
  private val __tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = LocalizedStringType.Companion.type()
    ).selections(
      selections = __labelSelections
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = com.netflix.mediaclient.data.graphql.type.IconType.Companion.type()
    ).selections(
      selections = __iconSelections
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = TagSizeType.Companion.type()
    ).alias("tagSize").build(),
    CompiledField.Builder(
      name = "type",
      type = TagKindType.Companion.type()
    ).alias("tagType").build()
  )

  @JvmStatic
  public val tagSelections: List<CompiledSelection>
    get() = __tagSelections
}
