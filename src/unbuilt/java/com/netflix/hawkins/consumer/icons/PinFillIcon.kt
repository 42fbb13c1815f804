package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Operations icons
 */
internal object PinFillIcon : HawkinsIcon {
  /**
   * Hyphenated name mirrors the drawable ids: pin-fill matches ic_hawkins_pin_fill_ ids.
   */
  override val name: String = "pin-fill"
  override val small: Int = R.drawable.ic_hawkins_pin_fill_small
  override val standard: Int = R.drawable.ic_hawkins_pin_fill_standard
  override val large: Int = R.drawable.ic_hawkins_pin_fill_large
  override val jumbo: Int = R.drawable.ic_hawkins_pin_fill_jumbo
}
