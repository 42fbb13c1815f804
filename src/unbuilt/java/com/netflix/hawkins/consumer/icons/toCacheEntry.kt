package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "circle-x" yields ic_hawkins_circle_x_small, _standard, _large and _jumbo.
 */
internal object toCacheEntry : HawkinsIcon {
  override val label: String = "circle-x"

  private val category = Category.Status

  override val small = R.drawable.ic_hawkins_circle_x_small

  override val standard = R.drawable.ic_hawkins_circle_x_standard

  override val large = R.drawable.ic_hawkins_circle_x_large

  override val jumbo = R.drawable.ic_hawkins_circle_x_jumbo
}
