/*
 * Defines the arrow-left-right icon in the Navigation category, returning its fixed name and a
 * separate drawable id for each of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "arrow-left-right" maps to ic_hawkins_arrow_left_right_ plus small, standard, large or
 * jumbo.
 */
internal object ArrowLeftRightIcon : HawkinsIcon {
  override fun name(): String = "arrow-left-right"

  private val category = Category.Navigation

  /**
   * The getters read no state, so every call returns the same id.
   */
  override fun small() = R.drawable.ic_hawkins_arrow_left_right_small

  override fun standard() = R.drawable.ic_hawkins_arrow_left_right_standard

  override fun large() = R.drawable.ic_hawkins_arrow_left_right_large

  override fun jumbo() = R.drawable.ic_hawkins_arrow_left_right_jumbo
}
