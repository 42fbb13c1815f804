/*
 * Describes a theme override for one piece of content, identified by its key. It carries an
 * optional appearance and optional lists of color and dimension token overrides, where each list
 * entry wraps its own fragment.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.data.graphql.type.ThemeOverrideAppearance
import com.netflix.mediaclient.data.graphql.type.ThemeOverrideSupertype
import com.netflix.mediaclient.graphql.models.fragment.ThemeDimensionTokenOverrideFragment
import com.netflix.mediaclient.graphql.models.fragments.ThemeColorTokenOverrideFragment

public data class ThemeOverrideFragment(
  val __typename: String,
  val content: Content,
  val themeOverrideAppearance: ThemeOverrideAppearance?,
  val colorTokenOverrides: List<ColorTokenOverride>?,
  val dimensionTokenOverrides: List<DimensionTokenOverride>?
) : ThemeOverrideSupertype {
   public data class Content(
    val __typename: String,
    val key: String
  )

   /**
    * Keeps each entry's own __typename beside its color fragment, so every list item carries its
    * type name.
    */
   public data class ColorTokenOverride(
    val __typename: String,
    val themeColorTokenOverrideFragment: ThemeColorTokenOverrideFragment
  )

   public data class DimensionTokenOverride(
    val __typename: String,
    val themeDimensionTokenOverrideFragment: ThemeDimensionTokenOverrideFragment
  )
}
