/*
 * Holds a design token name paired with an optional RGBA override, whose color data sits in a
 * nested wrapper beside its own type name.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.models.types.ThemeFragment
import com.netflix.mediaclient.a.d.a.DesignRGBAFragment

data class ThemeColorTokenOverrideFragment(
    val __typename: String,
    val designToken: String,
    val rgbaValue: RgbaValue?
) : ThemeFragment {
  data class RgbaValue(
    val __typename: String,
    val designRGBAFragment: DesignRGBAFragment
  )
}
