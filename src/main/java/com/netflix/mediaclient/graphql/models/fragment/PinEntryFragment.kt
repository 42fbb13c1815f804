/*
 * Holds the parsed form of a pin-entry fragment as a typename plus nullable display, tracking and
 * behaviour properties. Most of those properties are wrapper types that each pair a typename with
 * one nested fragment. Only __typename is required, and every other property may be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FragmentData
import com.netflix.mediaclient.graphql.models.type.PinEntrySize

data class PinEntryFragment(
  val __typename: String,
  val accessibilityDescription: AccessibilityDescription?,
  val trackingInfo: String?,
  val loggingViewName: String?,
  val typography: Typography?,
  val textColor: TextColor?,
  val length: Int?,
  val pinEntrySize: PinEntrySize?,
  val field: Field?,
  val onChange: OnChange?,
  val initialErrorMessage: InitialErrorMessage?
) : FragmentData {

  /**
   * Each wrapper here requires both its typename and its fragment; only the outer reference to a
   * wrapper is nullable.
   */
  data class AccessibilityDescription(
      val __typename: String,
      val localizedStringFragment: LocalizedStringFragment
    )

  data class InitialErrorMessage(
      val __typename: String,
      val localizedStringFragment: LocalizedStringFragment
    )

  data class OnChange(
      val __typename: String,
      val effectFragment: EffectFragment
    )

  data class TextColor(
    val __typename: String,
    val colorFragment: ColorFragment
  )

  data class Typography(
    val __typename: String,
    val typographyFragment: TypographyFragment
  )

  data class Field(
    val __typename: String,
    val stringFieldFragment: StringFieldFragment
  )
}
