/*
 * A stateless singleton HawkinsIcon for "fullscreen-enter" that answers each of its four size
 * queries with a constant drawable resource id from R.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Media player control icons
 */
internal object FullscreenEnterIcon : HawkinsIcon {
  override fun name(): String = "fullscreen-enter"
  override fun small(): Int = R.drawable.ic_hawkins_fullscreen_enter_small
  override fun standard(): Int = R.drawable.ic_hawkins_fullscreen_enter_standard
  override fun large(): Int = R.drawable.ic_hawkins_fullscreen_enter_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_fullscreen_enter_jumbo
}
