package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Fragment
import com.netflix.mediaclient.a.d.c.TextLinkAppearance

/**
 * Every field except __typename is nullable, so neither plainContent nor richContent is guaranteed
 * and both may be null. Each nested class pairs its __typename with the single fragment it
 * carries.
 */
data class TextLinkPropertiesFragment(
  val __typename: String,
  val accessibilityDescription: TextLinkPropertiesFragment.AccessibilityDescription?,
  val trackingInfo: String?,
  val loggingViewName: String?,
  val plainContent: TextLinkPropertiesFragment.PlainContent?,
  val richContent: TextLinkPropertiesFragment.RichContent?,
  val onPress: TextLinkPropertiesFragment.OnPress?,
  val typography: TextLinkPropertiesFragment.Typography?,
  val textLinkAppearance: TextLinkAppearance?
) : Fragment {
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class PlainContent(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class RichContent(
    val __typename: String,
    val localizedFormattedStringFragment: LocalizedFormattedStringFragment
  )

  data class OnPress(
    val __typename: String,
    val effectFragment: EffectFragment
  )

  data class Typography(
    val __typename: String,
    val typographyFragment: TypographyFragment
  )
}
