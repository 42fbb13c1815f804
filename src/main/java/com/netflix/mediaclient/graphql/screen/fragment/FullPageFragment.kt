/*
 * Holds the parsed selection for a full-page component: a required content object with its key,
 * and an optional background whose texture, when present, wraps a BackgroundTextureFragment. Each
 * nested object carries its own __typename.
 */
package com.netflix.mediaclient.graphql.screen.fragment

import com.netflix.mediaclient.graphql.screen.type.FullPageComponent
import com.netflix.mediaclient.a.d.a.BackgroundTextureFragment

data class FullPageFragment(
  val __typename: String,
  val content: Content,
  val background: Background?
) : FullPageComponent {
  data class Content(
    val __typename: String,
    val key: String
  )

  data class Background(
    val __typename: String,
    val backgroundTexture: BackgroundTexture?
  )

  data class BackgroundTexture(
    val __typename: String,
    val backgroundTextureFragment: BackgroundTextureFragment
  )
}
