package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Airplay : HawkinsIcon {
  override val name: String = "airplay"
  override val small: Int = R.drawable.ic_hawkins_airplay_small
  override val standard: Int = R.drawable.ic_hawkins_airplay_standard
  /**
   * Large resolves to ic_hawkins_airplay_large: prefix, then name, then size suffix.
   */
  override val large: Int = R.drawable.ic_hawkins_airplay_large
  override val jumbo: Int = R.drawable.ic_hawkins_airplay_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
