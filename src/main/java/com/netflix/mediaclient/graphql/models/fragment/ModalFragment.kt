/*
 * Models a modal as nested immutable data exposed through ModalData: optional presentation,
 * background image or texture, container style, close-button type and close action, plus a
 * required content key. Each nested class pairs a __typename with one wrapped fragment, so
 * reaching a value takes several steps, as in
 * background?.backgroundTexture?.backgroundTextureFragment.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.CloseButtonType
import com.netflix.mediaclient.graphql.models.type.ModalData
import com.netflix.mediaclient.graphql.models.type.Presentation
import com.netflix.mediaclient.graphql.api.model.ImageFragment
import com.netflix.mediaclient.a.d.a.BackgroundTextureFragment

data class ModalFragment(
  val __typename: String,
  val presentation: Presentation?,
  val backgroundImage: BackgroundImage?,
  val background: Background?,
  val style: Style?,
  val closeButtonType: CloseButtonType?,
  val onClose: OnClose?,
  val content: Content
) : ModalData {
  data class BackgroundImage(
    val __typename: String,
    val imageFragment: ImageFragment
  )

  data class BackgroundTexture(
    val __typename: String,
    val backgroundTextureFragment: BackgroundTextureFragment
  )

  data class Background(
    val __typename: String,
    val backgroundTexture: BackgroundTexture?
  )

  data class Style(
    val __typename: String,
    val containerStyleFragment: ContainerStyleFragment
  )

  /**
   * The close action reuses EffectFragment, so closing can carry an effect tree with its own root
   * key and nodes.
   */
  data class OnClose(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class Content(
    val __typename: String,
    val key: String
  )
}
