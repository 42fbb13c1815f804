/*
 * Singleton HawkinsIcon "paintbrush-fill" in the Object category; callers pick a size through
 * small, standard, large or jumbo and get back that size's drawable resource ID.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object PaintbrushFill : HawkinsIcon {
  override fun name(): String = "paintbrush-fill"
  override fun small(): Int = R.drawable.ic_hawkins_paintbrush_fill_small
  override fun standard(): Int = R.drawable.ic_hawkins_paintbrush_fill_standard
  override fun large(): Int = R.drawable.ic_hawkins_paintbrush_fill_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_paintbrush_fill_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Object

}
