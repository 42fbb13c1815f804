/*
 * Singleton HawkinsIcon for the "thumbs-up" key; name() returns the key and each size accessor
 * returns its stored drawable resource ID.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Thumbs up icon.
 */
internal object ThumbsUpIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "thumbs-up"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Toggle
  /**
   * Each size is its own drawable; none is scaled from another here.
   */
  private val smallRes = R.drawable.ic_hawkins_thumbs_up_small
  private val standardRes = R.drawable.ic_hawkins_thumbs_up_standard
  private val largeRes = R.drawable.ic_hawkins_thumbs_up_large
  private val jumboRes = R.drawable.ic_hawkins_thumbs_up_jumbo
}
