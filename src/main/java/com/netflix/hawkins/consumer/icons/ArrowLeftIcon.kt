/*
 * Defines the arrow-left icon in the Navigation category as a fixed name and one drawable id for
 * each of the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "arrow-left" maps to ic_hawkins_arrow_left_ plus each size; rename both together.
 */
internal object ArrowLeftIcon : HawkinsIcon {
  override fun name(): String = "arrow-left"

  private val category = Category.Navigation

  override fun small() = R.drawable.ic_hawkins_arrow_left_small

  override fun standard() = R.drawable.ic_hawkins_arrow_left_standard

  override fun large() = R.drawable.ic_hawkins_arrow_left_large

  override fun jumbo() = R.drawable.ic_hawkins_arrow_left_jumbo
}
