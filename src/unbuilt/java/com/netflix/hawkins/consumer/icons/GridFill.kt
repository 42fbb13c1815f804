package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Internal object: one shared instance, visible only within this module, used through HawkinsIcon.
 */
internal object GridFill : HawkinsIcon {
  override val name: String = "grid-fill"
  override val small: Int = R.drawable.ic_hawkins_grid_fill_small
  override val standard: Int = R.drawable.ic_hawkins_grid_fill_standard
  override val large: Int = R.drawable.ic_hawkins_grid_fill_large
  override val jumbo: Int = R.drawable.ic_hawkins_grid_fill_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

}
