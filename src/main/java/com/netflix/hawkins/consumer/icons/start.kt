/*
 * Supplies the "arrow-down-left" icon: name() gives that string, each of the four size methods
 * returns its own drawable resource ID, and the Navigation category stays private.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object start : HawkinsIcon {
  override fun name(): String = "arrow-down-left"

  private val category = Category.Navigation

  override fun small() = R.drawable.ic_hawkins_arrow_down_left_small

  override fun standard() = R.drawable.ic_hawkins_arrow_down_left_standard

  override fun large() = R.drawable.ic_hawkins_arrow_down_left_large

  override fun jumbo() = R.drawable.ic_hawkins_arrow_down_left_jumbo
}
