package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * List bullets next icon.
 */
internal object ListBulletsNextIcon : HawkinsIcon {
  override fun name() = iconName
  override fun smallResId() = smallRes
  override fun standardResId() = standardRes
  override fun largeResId() = largeRes
  override fun jumboResId() = jumboRes

  /**
   * As with the caret, the name ends in -automirrored while the drawable ids put _automirrored
   * after the size word, so the two patterns differ in order.
   */
  private const val iconName = "list-bullets-next-automirrored"
  private val metric: HawkinsIcon.putMetric = HawkinsIcon.putMetric.Formatting
  private val smallRes = R.drawable.ic_hawkins_list_bullets_next_small_automirrored
  private val standardRes = R.drawable.ic_hawkins_list_bullets_next_standard_automirrored
  private val largeRes = R.drawable.ic_hawkins_list_bullets_next_large_automirrored
  private val jumboRes = R.drawable.ic_hawkins_list_bullets_next_jumbo_automirrored
}
