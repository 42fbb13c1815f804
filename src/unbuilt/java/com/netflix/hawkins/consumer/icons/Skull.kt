package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Resource ids come from the nfgsdk R class, so these drawables must live there.
 */
internal object Skull : HawkinsIcon {
  override val name: String = "skull"
  override val small: Int = R.drawable.ic_hawkins_skull_small
  override val standard: Int = R.drawable.ic_hawkins_skull_standard
  override val large: Int = R.drawable.ic_hawkins_skull_large
  override val jumbo: Int = R.drawable.ic_hawkins_skull_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Object

}
