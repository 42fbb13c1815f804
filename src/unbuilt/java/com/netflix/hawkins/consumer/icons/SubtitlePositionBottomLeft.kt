package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Each size holds a drawable resource id; name is the kebab-case stem shared by those resource
 * names.
 */
internal object SubtitlePositionBottomLeft : HawkinsIcon {
  override val name: String = "subtitle-position-bottom-left"
  override val small: Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_small
  override val standard: Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_standard
  override val large: Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_large
  override val jumbo: Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

}
