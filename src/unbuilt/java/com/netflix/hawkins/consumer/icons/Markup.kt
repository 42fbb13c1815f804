package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Markup : HawkinsIcon {
  /**
   * Name matches the stem of the ic_hawkins_markup drawables below, with dashes for underscores.
   */
  override val name: String = "markup"
  override val small: Int = R.drawable.ic_hawkins_markup_small
  override val standard: Int = R.drawable.ic_hawkins_markup_standard
  override val large: Int = R.drawable.ic_hawkins_markup_large
  override val jumbo: Int = R.drawable.ic_hawkins_markup_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
