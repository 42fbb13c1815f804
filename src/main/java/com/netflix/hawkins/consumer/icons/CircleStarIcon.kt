/*
 * Supplies the "circle-star" icon as one shared object: hawkinsIconPainter picks one of its four
 * drawable ids by IconSize, and iconResource takes standard().
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * "circle-star" becomes circle_star in the four sized ic_hawkins_ drawable names below.
 */
internal object CircleStarIcon : HawkinsIcon {
  override fun name(): String = "circle-star"

  private val category = Category.Status

  /**
   * Each size returns its own fixed id, and no size falls back to another.
   */
  override fun small() = R.drawable.ic_hawkins_circle_star_small

  override fun standard() = R.drawable.ic_hawkins_circle_star_standard

  override fun large() = R.drawable.ic_hawkins_circle_star_large

  override fun jumbo() = R.drawable.ic_hawkins_circle_star_jumbo
}
