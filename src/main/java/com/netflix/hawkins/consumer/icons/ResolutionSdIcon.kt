/*
 * Provides the "resolution-sd" icon as a single object that returns one fixed drawable id per
 * size, which hawkinsIconPainter reads for the requested IconSize.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "resolution-sd" and drawable stem ic_hawkins_resolution_sd_ must change together across
 * sizes.
 */
internal object ResolutionSdIcon : HawkinsIcon {
  override fun name(): String = "resolution-sd"

  private val category = Category.MediaPlayerControls

  /**
   * The ids are compiled constants, so each call returns the same value and needs no context.
   */
  override fun small() = R.drawable.ic_hawkins_resolution_sd_small

  override fun standard() = R.drawable.ic_hawkins_resolution_sd_standard

  override fun large() = R.drawable.ic_hawkins_resolution_sd_large

  override fun jumbo() = R.drawable.ic_hawkins_resolution_sd_jumbo
}
