/*
 * Redo icon singleton keyed "redo-automirrored"; its drawable names end in _automirrored after the
 * size, and each of the four size methods returns one of them.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

object SocialActionKtWhenMappings : HawkinsIcon {
  override fun name(): String = "redo-automirrored"

  /**
   * Runs once, on first access.
   */
  init {
    // The category is looked up but not kept.
    HawkinsIcon.Category.Operations
  }

  @DrawableRes
  override fun small(): Int = R.drawable.ic_hawkins_redo_small_automirrored

  @DrawableRes
  override fun standard(): Int = R.drawable.ic_hawkins_redo_standard_automirrored

  @DrawableRes
  override fun large(): Int = R.drawable.ic_hawkins_redo_large_automirrored

  @DrawableRes
  override fun jumbo(): Int = R.drawable.ic_hawkins_redo_jumbo_automirrored
}
