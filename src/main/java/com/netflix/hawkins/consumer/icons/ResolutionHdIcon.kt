/*
 * Singleton HawkinsIcon for the "resolution-hd" key; its four size accessors return the drawable
 * resource IDs stored in the properties below.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * HD resolution icon.
 */
internal object ResolutionHdIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "resolution-hd"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls
  /**
   * Here hd stays one token, unlike the 4_k split in Resolution4kIcon's resource names.
   */
  private val smallRes = R.drawable.ic_hawkins_resolution_hd_small
  private val standardRes = R.drawable.ic_hawkins_resolution_hd_standard
  private val largeRes = R.drawable.ic_hawkins_resolution_hd_large
  private val jumboRes = R.drawable.ic_hawkins_resolution_hd_jumbo
}
