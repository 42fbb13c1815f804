package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Toggle icons
 */
internal object EyeClosedIcon : HawkinsIcon {
  /**
   * Hyphenated name mirrors drawable ids: eye-closed matches ic_hawkins_eye_closed_small through
   * _jumbo.
   */
  override val name: String = "eye-closed"
  override val small: Int = R.drawable.ic_hawkins_eye_closed_small
  override val standard: Int = R.drawable.ic_hawkins_eye_closed_standard
  override val large: Int = R.drawable.ic_hawkins_eye_closed_large
  override val jumbo: Int = R.drawable.ic_hawkins_eye_closed_jumbo
}
