package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Thumbs up icon.
 */
internal object ThumbsUpIcon : HawkinsIcon {
  /**
   * The four size accessors are independent; asking for one size never falls back to another,
   * since each returns its own id.
   */
  override fun name() = iconName
  override fun smallResId() = smallRes
  override fun standardResId() = standardRes
  override fun largeResId() = largeRes
  override fun jumboResId() = jumboRes

  private const val iconName = "thumbs-up"
  private val metric: HawkinsIcon.putMetric = HawkinsIcon.putMetric.Toggle
  private val smallRes = R.drawable.ic_hawkins_thumbs_up_small
  private val standardRes = R.drawable.ic_hawkins_thumbs_up_standard
  private val largeRes = R.drawable.ic_hawkins_thumbs_up_large
  private val jumboRes = R.drawable.ic_hawkins_thumbs_up_jumbo
}
