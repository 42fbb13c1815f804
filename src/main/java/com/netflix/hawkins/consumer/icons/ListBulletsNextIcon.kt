/*
 * Singleton HawkinsIcon whose name() yields "list-bullets-next-automirrored" and whose four size
 * accessors yield the matching drawable resource IDs, each held in a property set once when the
 * object initializes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * List bullets next icon.
 */
internal object ListBulletsNextIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "list-bullets-next-automirrored"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Formatting
  /**
   * In resource names the size sits before the automirrored suffix, e.g.
   * list_bullets_next_small_automirrored, while the key simply ends in it.
   */
  private val smallRes = R.drawable.ic_hawkins_list_bullets_next_small_automirrored
  private val standardRes = R.drawable.ic_hawkins_list_bullets_next_standard_automirrored
  private val largeRes = R.drawable.ic_hawkins_list_bullets_next_large_automirrored
  private val jumboRes = R.drawable.ic_hawkins_list_bullets_next_jumbo_automirrored
}
