/*
 * Singleton HawkinsIcon "subtitle-position-bottom-left" in the Film category; name() gives the
 * hyphenated identifier, and each size method returns the drawable resource with the same words
 * joined by underscores plus the size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object SubtitlePositionBottomLeft : HawkinsIcon {
  override fun name(): String = "subtitle-position-bottom-left"
  override fun small(): Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_small
  override fun standard(): Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_standard
  override fun large(): Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_subtitle_position_bottom_left_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

}
