/*
 * Gives the "circle-x" icon as a single object whose four getters each return one fixed drawable
 * id; callers pick a size by calling that getter or through hawkinsIconPainter.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "circle-x" yields ic_hawkins_circle_x_small, _standard, _large and _jumbo.
 */
internal object CircleXIcon : HawkinsIcon {
  override fun name(): String = "circle-x"

  private val category = Category.Status

  override fun small() = R.drawable.ic_hawkins_circle_x_small

  override fun standard() = R.drawable.ic_hawkins_circle_x_standard

  override fun large() = R.drawable.ic_hawkins_circle_x_large

  override fun jumbo() = R.drawable.ic_hawkins_circle_x_jumbo
}
