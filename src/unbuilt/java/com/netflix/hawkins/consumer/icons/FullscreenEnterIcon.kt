package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Media player control icons
 */
internal object FullscreenEnterIcon : HawkinsIcon {
  /**
   * Hyphenated name mirrors drawable ids: fullscreen-enter matches
   * ic_hawkins_fullscreen_enter_small, _standard, _large, _jumbo.
   */
  override val name: String = "fullscreen-enter"
  override val small: Int = R.drawable.ic_hawkins_fullscreen_enter_small
  override val standard: Int = R.drawable.ic_hawkins_fullscreen_enter_standard
  override val large: Int = R.drawable.ic_hawkins_fullscreen_enter_large
  override val jumbo: Int = R.drawable.ic_hawkins_fullscreen_enter_jumbo
}
