package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Navigation icons
 */
internal object HandTouchIcon : HawkinsIcon {
  /**
   * Hyphenated name mirrors drawable ids: hand-touch matches ic_hawkins_hand_touch_small through
   * _jumbo.
   */
  override val name: String = "hand-touch"
  override val small: Int = R.drawable.ic_hawkins_hand_touch_small
  override val standard: Int = R.drawable.ic_hawkins_hand_touch_standard
  override val large: Int = R.drawable.ic_hawkins_hand_touch_large
  override val jumbo: Int = R.drawable.ic_hawkins_hand_touch_jumbo
}
