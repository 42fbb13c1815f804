package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Navigation icons
 */
internal object ForwardIcon : HawkinsIcon {
  /**
   * Name forward matches the ic_hawkins_forward_ drawables, one per size, small to jumbo.
   */
  override val name: String = "forward"
  override val small: Int = R.drawable.ic_hawkins_forward_small
  override val standard: Int = R.drawable.ic_hawkins_forward_standard
  override val large: Int = R.drawable.ic_hawkins_forward_large
  override val jumbo: Int = R.drawable.ic_hawkins_forward_jumbo
}
