/*
 * Singleton HawkinsIcon "rotate-x" in the Operations category, supplying its identifier string and
 * one drawable resource ID for each of its four sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object RotateX : HawkinsIcon {
  override fun name(): String = "rotate-x"
  override fun small(): Int = R.drawable.ic_hawkins_rotate_x_small
  override fun standard(): Int = R.drawable.ic_hawkins_rotate_x_standard
  override fun large(): Int = R.drawable.ic_hawkins_rotate_x_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_rotate_x_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Operations

}
