/*
 * Holds the data for one countdown label as immutable value objects. The top-level record keeps
 * the label's display settings and nests small wrappers, each pairing a __typename string with a
 * shared fragment for text, color or typography.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.models.interfaces.GraphQlFragment
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedFormattedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.TypographyFragment

/**
 * Only __typename and countdownLabel are non-null, so readers must handle an absent color,
 * typography, timeout, placeholder or hide flag.
 */
data class CountdownLabelFragment(
  val __typename: String,
  val accessibilityDescription: AccessibilityDescription?,
  val color: Color?,
  val counterPlaceholder: String?,
  val countdownLabel: CountdownLabel,
  val richLabel: RichLabel?,
  val shouldHideOnComplete: Boolean?,
  val timeoutSeconds: Int?,
  val typography: Typography?
) : GraphQlFragment {
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class Color(
    val __typename: String,
    val colorFragment: ColorFragment
  )

  data class Typography(
    val __typename: String,
    val typographyFragment: TypographyFragment
  )

  data class CountdownLabel(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  /**
   * Unlike the other wrappers, this one holds formatted rather than plain localized text.
   */
  data class RichLabel(
    val __typename: String,
    val localizedFormattedStringFragment: LocalizedFormattedStringFragment
  )
}
