/*
 * Singleton HawkinsIcon for the right caret that returns the key "caret-right-automirrored" from
 * name() and one drawable resource ID from each size accessor.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Right caret icon.
 */
internal object CaretRightIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  /**
   * The automirrored suffix is part of the key itself, so any lookup by name must include it.
   */
  private const val iconName = "caret-right-automirrored"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Navigation
  private val smallRes = R.drawable.ic_hawkins_caret_right_small_automirrored
  private val standardRes = R.drawable.ic_hawkins_caret_right_standard_automirrored
  private val largeRes = R.drawable.ic_hawkins_caret_right_large_automirrored
  private val jumboRes = R.drawable.ic_hawkins_caret_right_jumbo_automirrored
}
