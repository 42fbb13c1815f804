package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object PaintbrushFill : HawkinsIcon {
  override val name: String = "paintbrush-fill"
  override val small: Int = R.drawable.ic_hawkins_paintbrush_fill_small
  override val standard: Int = R.drawable.ic_hawkins_paintbrush_fill_standard
  override val large: Int = R.drawable.ic_hawkins_paintbrush_fill_large
  override val jumbo: Int = R.drawable.ic_hawkins_paintbrush_fill_jumbo
  /**
   * Category is private, so code reaching this object through HawkinsIcon cannot read it.
   */
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Object

}
