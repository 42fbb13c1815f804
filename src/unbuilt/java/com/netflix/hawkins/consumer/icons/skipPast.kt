package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "arrow-left-right" maps to ic_hawkins_arrow_left_right_ plus small, standard, large or
 * jumbo.
 */
internal object skipPast : HawkinsIcon {
  override val label: String = "arrow-left-right"

  private val category = Category.Navigation

  override val small = R.drawable.ic_hawkins_arrow_left_right_small

  override val standard = R.drawable.ic_hawkins_arrow_left_right_standard

  override val large = R.drawable.ic_hawkins_arrow_left_right_large

  override val jumbo = R.drawable.ic_hawkins_arrow_left_right_jumbo
}
