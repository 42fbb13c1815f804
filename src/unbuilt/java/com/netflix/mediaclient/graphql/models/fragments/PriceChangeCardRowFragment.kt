/*
 * Models a price-change card row as an immutable tree of data classes: a required label, plus
 * optional accessibility text, container style and value. The label and the value each carry two
 * nullable alternatives, so a reader checks which one is set. The value's alternative is either
 * plain text properties or a current-to-upcoming transition. Most leaf classes wrap one shared
 * fragment type together with its type name.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.models.types.Fragment
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

data class PriceChangeCardRowFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val style: Style?,
    val priceChangeLabel: PriceChangeLabel,
    val priceChangeValue: PriceChangeValue?
) : Fragment {
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  )

  data class Style(
    val __typename: String,
    val containerStyleFragment: ContainerStyleFragment
  )

  /**
   * Both alternatives are nullable, so either, both or neither may be present, and callers must
   * null-check each one.
   */
  data class PriceChangeLabel(
    val __typename: String,
    val onCLCSTextProperties: OnCLCSTextProperties?,
    val onCLCSPriceChangeCardRowLabelWithSuffix: OnCLCSPriceChangeCardRowLabelWithSuffix?
  )

  data class PriceChangeValue(
    val __typename: String,
    val onCLCSTextProperties: OnCLCSTextProperties1?,
    val onCLCSPriceChangeCardRowTransition: OnCLCSPriceChangeCardRowTransition?
  )

  data class OnCLCSTextProperties(
    val priceChangeTextPropertiesFragment: PriceChangeTextPropertiesFragment
  )

  data class OnCLCSPriceChangeCardRowLabelWithSuffix(
    val label: Label,
    val suffixStyle: SuffixStyle
  )

  /**
   * Differs from OnCLCSTextProperties only by name, since both hold the same fragment type.
   */
  data class OnCLCSTextProperties1(
    val priceChangeTextPropertiesFragment: PriceChangeTextPropertiesFragment
  )

  /**
   * Both ends are non-null, so a transition always has both a current text and an upcoming text.
   */
  data class OnCLCSPriceChangeCardRowTransition(
    val current: Current,
    val upcoming: Upcoming
  )

  data class Label(
    val __typename: String,
    val priceChangeTextPropertiesFragment: PriceChangeTextPropertiesFragment
  )

  data class SuffixStyle(
    val __typename: String,
    val color: Color?,
    val typography: Typography?
  )

  data class Color(
    val __typename: String,
    val colorFragment: ColorFragment
  )

  data class Typography(
    val __typename: String,
    val typographyFragment: TypographyFragment
  )

  data class Current(
    val __typename: String,
    val priceChangeTextPropertiesFragment: PriceChangeTextPropertiesFragment
  )

  data class Upcoming(
    val __typename: String,
    val priceChangeTextPropertiesFragment: PriceChangeTextPropertiesFragment
  )
}
