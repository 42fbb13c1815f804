package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "preview" and drawable stem ic_hawkins_preview_ must stay in step across all four sizes.
 */
internal object submitStatRecord : HawkinsIcon {
  override val label: String = "preview"

  private val category = Category.MediaPlayerControls

  override val small = R.drawable.ic_hawkins_preview_small

  override val standard = R.drawable.ic_hawkins_preview_standard

  override val large = R.drawable.ic_hawkins_preview_large

  override val jumbo = R.drawable.ic_hawkins_preview_jumbo
}
