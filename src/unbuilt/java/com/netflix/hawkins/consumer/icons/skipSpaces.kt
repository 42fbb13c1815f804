package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "arrow-left" maps to ic_hawkins_arrow_left_ plus each size; rename both together.
 */
internal object skipSpaces : HawkinsIcon {
  override val label: String = "arrow-left"

  private val category = Category.Navigation

  override val small = R.drawable.ic_hawkins_arrow_left_small

  override val standard = R.drawable.ic_hawkins_arrow_left_standard

  override val large = R.drawable.ic_hawkins_arrow_left_large

  override val jumbo = R.drawable.ic_hawkins_arrow_left_jumbo
}
