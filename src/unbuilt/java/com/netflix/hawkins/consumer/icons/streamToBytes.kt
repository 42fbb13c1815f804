package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * "circle-star" becomes circle_star in the four sized ic_hawkins_ drawable names below.
 */
internal object streamToBytes : HawkinsIcon {
  override val label: String = "circle-star"

  private val category = Category.Status

  override val small = R.drawable.ic_hawkins_circle_star_small

  override val standard = R.drawable.ic_hawkins_circle_star_standard

  override val large = R.drawable.ic_hawkins_circle_star_large

  override val jumbo = R.drawable.ic_hawkins_circle_star_jumbo
}
