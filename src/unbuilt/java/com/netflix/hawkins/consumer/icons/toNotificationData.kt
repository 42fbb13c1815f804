package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "resolution-sd" and drawable stem ic_hawkins_resolution_sd_ must change together across
 * sizes.
 */
internal object toNotificationData : HawkinsIcon {
  override val label: String = "resolution-sd"

  private val category = Category.MediaPlayerControls

  override val small = R.drawable.ic_hawkins_resolution_sd_small

  override val standard = R.drawable.ic_hawkins_resolution_sd_standard

  override val large = R.drawable.ic_hawkins_resolution_sd_large

  override val jumbo = R.drawable.ic_hawkins_resolution_sd_jumbo
}
