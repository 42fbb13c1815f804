/*
 * Supplies the "tag" icon as one shared object whose size getters return fixed drawable ids;
 * hawkinsIconPainter picks among them by IconSize, and iconResource takes standard().
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "tag" gives ic_hawkins_tag_small, _standard, _large and _jumbo.
 */
internal object TagIcon : HawkinsIcon {
  override fun name(): String = "tag"

  private val category = Category.Operations

  override fun small() = R.drawable.ic_hawkins_tag_small

  override fun standard() = R.drawable.ic_hawkins_tag_standard

  override fun large() = R.drawable.ic_hawkins_tag_large

  override fun jumbo() = R.drawable.ic_hawkins_tag_jumbo
}
