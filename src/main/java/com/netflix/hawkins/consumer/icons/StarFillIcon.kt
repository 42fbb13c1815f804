/*
 * Singleton HawkinsIcon for the "star-fill" key, mapping each of its four sizes to one drawable
 * resource ID returned by the matching accessor.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Filled star icon.
 */
internal object StarFillIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  /**
   * name() returns this exact string, hyphens included.
   */
  private const val iconName = "star-fill"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Toggle
  private val smallRes = R.drawable.ic_hawkins_star_fill_small
  private val standardRes = R.drawable.ic_hawkins_star_fill_standard
  private val largeRes = R.drawable.ic_hawkins_star_fill_large
  private val jumboRes = R.drawable.ic_hawkins_star_fill_jumbo
}
