package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "airplane" gives ic_hawkins_airplane_small, _standard, _large and _jumbo.
 */
internal object toString : HawkinsIcon {
  override val label: String = "airplane"

  private val category = Category.Technology

  override val small = R.drawable.ic_hawkins_airplane_small

  override val standard = R.drawable.ic_hawkins_airplane_standard

  override val large = R.drawable.ic_hawkins_airplane_large

  override val jumbo = R.drawable.ic_hawkins_airplane_jumbo
}
