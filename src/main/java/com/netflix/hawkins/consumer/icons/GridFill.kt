/*
 * Singleton HawkinsIcon "grid-fill" in the Toggle category; as an object it is one instance shared
 * by every caller, and each size method just returns an R.drawable field.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object GridFill : HawkinsIcon {
  override fun name(): String = "grid-fill"
  override fun small(): Int = R.drawable.ic_hawkins_grid_fill_small
  override fun standard(): Int = R.drawable.ic_hawkins_grid_fill_standard
  override fun large(): Int = R.drawable.ic_hawkins_grid_fill_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_grid_fill_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

}
