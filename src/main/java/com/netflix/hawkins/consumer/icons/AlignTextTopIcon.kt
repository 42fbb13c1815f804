/*
 * Defines the align-text-top icon in the Formatting category as a fixed name plus one drawable id
 * for each of four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Hyphens in "align-text-top" become underscores in each ic_hawkins_align_text_top_ drawable name.
 */
internal object AlignTextTopIcon : HawkinsIcon {
  override fun name(): String = "align-text-top"

  private val category = Category.Formatting

  /**
   * Each size getter returns a constant generated resource id, with no lookup or state involved.
   */
  override fun small() = R.drawable.ic_hawkins_align_text_top_small

  override fun standard() = R.drawable.ic_hawkins_align_text_top_standard

  override fun large() = R.drawable.ic_hawkins_align_text_top_large

  override fun jumbo() = R.drawable.ic_hawkins_align_text_top_jumbo
}
