/*
 * Describes a text element with optional accessibility, plain and rich content, an optional link
 * type, and a required TextLikeFragment. Each content wrapper pairs a typename with one nested
 * fragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ContentFragment
import com.netflix.mediaclient.graphql.schema.type.TextLinkType
import com.netflix.mediaclient.graphql.api.fragment.TextLikeFragment

data class TextFragment(
  val __typename: String,
  val accessibilityDescription: AccessibilityDescription?,
  val plainContent: PlainContent?,
  val richContent: RichContent?,
  val textLinkType: TextLinkType?,
  val textLikeFragment: TextLikeFragment,
) : ContentFragment {
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment,
  )

  data class PlainContent(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment,
  )

  /**
   * Unlike PlainContent, rich content wraps a formatted-string fragment, and that fragment's value
   * may itself be null.
   */
  data class RichContent(
    val __typename: String,
    val localizedFormattedStringFragment: LocalizedFormattedStringFragment,
  )
}
