/*
 * Singleton HawkinsIcon for the "resolution-4k" key, returning a drawable resource ID for each of
 * the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * 4K resolution icon.
 */
internal object Resolution4kIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "resolution-4k"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls
  /**
   * Resource names spell the key's 4k as 4_k, so they cannot be derived from the name string.
   */
  private val smallRes = R.drawable.ic_hawkins_resolution_4_k_small
  private val standardRes = R.drawable.ic_hawkins_resolution_4_k_standard
  private val largeRes = R.drawable.ic_hawkins_resolution_4_k_large
  private val jumboRes = R.drawable.ic_hawkins_resolution_4_k_jumbo
}
