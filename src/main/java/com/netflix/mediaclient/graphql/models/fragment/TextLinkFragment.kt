/*
 * Holds one text link value: optional accessibility text, tracking and logging strings, plain or
 * rich content, a press effect, typography and appearance. Each nested wrapper pairs a type name
 * with one required fragment, so a missing part is shown by a null outer property and never by a
 * null fragment inside a wrapper. Equality, hashing and the string form are written out by hand,
 * each over every property in declaration order. Two instances are equal only when all nine
 * properties match, __typename included.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.FragmentData
import com.netflix.mediaclient.a.d.c.TextLinkAppearance

/**
 * Both plainContent and richContent are nullable and nothing here requires either one, so both may
 * be null at once or both may be set.
 */
class TextLinkFragment(
  val __typename: String,
  val accessibilityDescription: AccessibilityDescription?,
  val trackingInfo: String?,
  val loggingViewName: String?,
  val plainContent: PlainContent?,
  val richContent: RichContent?,
  val onPress: OnPress?,
  val typography: Typography?,
  val textLinkAppearance: TextLinkAppearance?
) : FragmentData {
  /**
   * Kotlin's == on nullable properties is null-safe, so two nulls count as equal. Checking stops
   * at the first property that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextLinkFragment) return false
    if (__typename != other.__typename) return false
    if (accessibilityDescription != other.accessibilityDescription) return false
    if (trackingInfo != other.trackingInfo) return false
    if (loggingViewName != other.loggingViewName) return false
    if (plainContent != other.plainContent) return false
    if (richContent != other.richContent) return false
    if (onPress != other.onPress) return false
    if (typography != other.typography) return false
    if (textLinkAppearance != other.textLinkAppearance) return false
    return true
  }

  /**
   * Folds each property into the result with multiplier 31, and a null adds 0, so it stays
   * consistent with equals. Example: if only __typename is set, with hash h, the result is h·31^8,
   * wrapped to Int.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
    result = 31 * result + (trackingInfo?.hashCode() ?: 0)
    result = 31 * result + (loggingViewName?.hashCode() ?: 0)
    result = 31 * result + (plainContent?.hashCode() ?: 0)
    result = 31 * result + (richContent?.hashCode() ?: 0)
    result = 31 * result + (onPress?.hashCode() ?: 0)
    result = 31 * result + (typography?.hashCode() ?: 0)
    result = 31 * result + (textLinkAppearance?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested wrappers print through their own toString, so the output shows the full tree; a null
   * prints as "null".
   */
  override fun toString(): String =
      "TextLinkFragment(__typename=$__typename, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, plainContent=$plainContent, richContent=$richContent, onPress=$onPress, typography=$typography, textLinkAppearance=$textLinkAppearance)"

  /**
   * Its fragment is non-null, so the outer accessibilityDescription being null is the only way
   * accessibility text can be absent.
   */
  class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccessibilityDescription) return false
      if (__typename != other.__typename) return false
      if (localizedStringFragment != other.localizedStringFragment) return false
      return true
    }

    /**
     * For type-name hash h and fragment hash f, the result is 31·h + f.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "AccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
  }

  /**
   * Wraps the effect fragment tied to a press; it has no nullable parts to check.
   */
  class OnPress(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPress) return false
      if (__typename != other.__typename) return false
      if (effectFragment != other.effectFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + effectFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnPress(__typename=$__typename, effectFragment=$effectFragment)"
  }

  /**
   * Holds unformatted localized text, while RichContent holds formatted text; the outer object
   * keeps each in its own property.
   */
  class PlainContent(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PlainContent) return false
      if (__typename != other.__typename) return false
      if (localizedStringFragment != other.localizedStringFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "PlainContent(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
  }

  /**
   * Compares, hashes and prints the same way as PlainContent, but over a formatted-string
   * fragment.
   */
  class RichContent(
    val __typename: String,
    val localizedFormattedStringFragment: LocalizedFormattedStringFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RichContent) return false
      if (__typename != other.__typename) return false
      if (localizedFormattedStringFragment != other.localizedFormattedStringFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedFormattedStringFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "RichContent(__typename=$__typename, localizedFormattedStringFragment=$localizedFormattedStringFragment)"
  }

  /**
   * Wraps the typography fragment applied to the link text; its equality and hash cover both the
   * type name and the fragment.
   */
  class Typography(
    val __typename: String,
    val typographyFragment: TypographyFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Typography) return false
      if (__typename != other.__typename) return false
      if (typographyFragment != other.typographyFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + typographyFragment.hashCode()
      return result
    }

    /**
     * Prints both properties in declaration order, matching the layout of the outer toString.
     */
    override fun toString(): String =
        "Typography(__typename=$__typename, typographyFragment=$typographyFragment)"
  }
}
