package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object CaretLeftAutomirrored : HawkinsIcon {
  override val name: String = "caret-left-automirrored"
  /**
   * Resource names put size before the automirrored suffix, e.g. caret_left_small_automirrored,
   * unlike the name's order.
   */
  override val small: Int = R.drawable.ic_hawkins_caret_left_small_automirrored
  override val standard: Int = R.drawable.ic_hawkins_caret_left_standard_automirrored
  override val large: Int = R.drawable.ic_hawkins_caret_left_large_automirrored
  override val jumbo: Int = R.drawable.ic_hawkins_caret_left_jumbo_automirrored
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Navigation

}
