/*
 * Exposes "internet-speed" as a HawkinsIcon whose four drawable IDs, small through jumbo, are
 * assigned in init and read back by the size getters without further work.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Internet speed icon.
 */
internal object InternetSpeedIcon : HawkinsIcon {
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "internet-speed"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Technology
    smallIcon = R.drawable.ic_hawkins_internet_speed_small
    standardIcon = R.drawable.ic_hawkins_internet_speed_standard
    largeIcon = R.drawable.ic_hawkins_internet_speed_large
    jumboIcon = R.drawable.ic_hawkins_internet_speed_jumbo
  }

  /**
   * Returns the hyphenated key set in init, whose words match the order used in the drawable
   * resource names.
   */
  override fun name(): String = iconName

  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  override fun jumbo(): Int = jumboIcon
}
