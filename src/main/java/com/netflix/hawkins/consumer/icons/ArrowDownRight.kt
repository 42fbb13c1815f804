/*
 * Singleton HawkinsIcon named "arrow-down-right" in the Navigation category; each size method
 * returns the drawable resource whose name repeats the icon name with underscores plus a size
 * suffix.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object ArrowDownRight : HawkinsIcon {
  override fun name(): String = "arrow-down-right"
  override fun small(): Int = R.drawable.ic_hawkins_arrow_down_right_small
  override fun standard(): Int = R.drawable.ic_hawkins_arrow_down_right_standard
  override fun large(): Int = R.drawable.ic_hawkins_arrow_down_right_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_arrow_down_right_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Navigation

}
