package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Social icons
 */
internal object PixIcon : HawkinsIcon {
  /**
   * Single-word name pix matches the ic_hawkins_pix_ drawables, one per size.
   */
  override val name: String = "pix"
  override val small: Int = R.drawable.ic_hawkins_pix_small
  override val standard: Int = R.drawable.ic_hawkins_pix_standard
  override val large: Int = R.drawable.ic_hawkins_pix_large
  override val jumbo: Int = R.drawable.ic_hawkins_pix_jumbo
}
