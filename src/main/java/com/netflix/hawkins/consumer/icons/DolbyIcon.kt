/*
 * Gives the name "dolby" and four size variants of its drawable, stored once in vals and handed
 * back unchanged by the HawkinsIcon overrides.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Dolby icon.
 */
internal object DolbyIcon : HawkinsIcon {
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "dolby"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Social
    smallIcon = R.drawable.ic_hawkins_dolby_small
    standardIcon = R.drawable.ic_hawkins_dolby_standard
    largeIcon = R.drawable.ic_hawkins_dolby_large
    jumboIcon = R.drawable.ic_hawkins_dolby_jumbo
  }

  override fun name(): String = iconName

  /**
   * Returns an Android drawable resource ID to be resolved into an image, not a pixel size.
   */
  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  override fun jumbo(): Int = jumboIcon
}
