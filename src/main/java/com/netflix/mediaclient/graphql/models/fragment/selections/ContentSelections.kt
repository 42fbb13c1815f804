/*
 * Builds Apollo compiled selections for a content object that can carry plain text, formatted
 * text, typography and color. rootSelections reads __typename and four nullable fields, each
 * pointing at its own nested list. Every nested list reads __typename and then spreads one
 * fragment's selections, taken from the imported selection objects under their shorter aliases.
 * The nested lists sit above rootSelections because object properties initialize in declaration
 * order. selections() exposes rootSelections.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ApiTypes
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignColorSelections as ColorFields
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignTypographySelections as TypographyFields
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedFormattedStringSelections as LocalizedFormattedStringFields
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringFragmentSelections as LocalizedStringFields
import com.netflix.mediaclient.graphql.models.type.ColorTypes
import com.netflix.mediaclient.graphql.models.type.ContentTypes
import com.netflix.mediaclient.graphql.models.type.DesignTypes
import com.netflix.mediaclient.graphql.models.type.FormattedContentTypes

public object ContentSelections {
  /**
   * The fragment is on the abstract type LocalizedString, so its fields apply only when the
   * returned __typename is one of the nine listed concrete types. For example, a plainContent
   * value typed DlocString gets them, while a type name outside the list yields just __typename.
   */
  private val localizedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString"),
    )
        .selections(LocalizedStringFields.selections())
        .build(),
  )

  /**
   * This follows the same pattern for formatted text: the fragment's selections apply only to the
   * three listed concrete types.
   */
  private val localizedFormattedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedFormattedString",
      possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString",
          "ObelixFormattedString"),
    )
        .selections(LocalizedFormattedStringFields.selections())
        .build(),
  )

  /**
   * Typography and color each list a single possible type, so their fragment applies exactly when
   * the returned object is that type.
   */
  private val typographySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignTypography",
      possibleTypes = listOf("CLCSDesignTypography"),
    )
        .selections(TypographyFields.selections())
        .build(),
  )

  private val colorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignColor",
      possibleTypes = listOf("CLCSDesignColor"),
    )
        .selections(ColorFields.selections())
        .build(),
  )

  /**
   * None of the four content fields is marked notNull(), so each can be null on its own; only
   * __typename is required at this level.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "plainContent",
      type = ContentTypes.localizedString.get(),
    )
        .selections(localizedStringSelections)
        .build(),
    CompiledField.Builder(
      name = "richContent",
      type = FormattedContentTypes.localizedFormatted.get(),
    )
        .selections(localizedFormattedStringSelections)
        .build(),
    CompiledField.Builder(
      name = "typography",
      type = DesignTypes.typography.get(),
    )
        .selections(typographySelections)
        .build(),
    CompiledField.Builder(
      name = "color",
      type = ColorTypes.color.get(),
    )
        .selections(colorSelections)
        .build(),
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = rootSelections
}
