package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Social icons
 */
internal object HawkinsLogoIcon : HawkinsIcon {
  /**
   * Name is hawkins, so the drawable ids repeat it: ic_hawkins_hawkins_small.
   */
  override val name: String = "hawkins"
  override val small: Int = R.drawable.ic_hawkins_hawkins_small
  override val standard: Int = R.drawable.ic_hawkins_hawkins_standard
  override val large: Int = R.drawable.ic_hawkins_hawkins_large
  override val jumbo: Int = R.drawable.ic_hawkins_hawkins_jumbo
}
