package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Media player control icons
 */
internal object ForwardArrowsIcon : HawkinsIcon {
  /**
   * Hyphenated name mirrors drawable ids: forward-arrows matches ic_hawkins_forward_arrows_small
   * through _jumbo, four sizes.
   */
  override val name: String = "forward-arrows"
  override val small: Int = R.drawable.ic_hawkins_forward_arrows_small
  override val standard: Int = R.drawable.ic_hawkins_forward_arrows_standard
  override val large: Int = R.drawable.ic_hawkins_forward_arrows_large
  override val jumbo: Int = R.drawable.ic_hawkins_forward_arrows_jumbo
}
