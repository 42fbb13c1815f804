/*
 * Returns the "preview" icon's drawable resource IDs for the small, standard, large and jumbo
 * sizes, and files it privately under the MediaPlayerControls category.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object PreviewIcon : HawkinsIcon {
  override fun name(): String = "preview"

  private val category = Category.MediaPlayerControls

  override fun small() = R.drawable.ic_hawkins_preview_small

  override fun standard() = R.drawable.ic_hawkins_preview_standard

  override fun large() = R.drawable.ic_hawkins_preview_large

  override fun jumbo() = R.drawable.ic_hawkins_preview_jumbo
}
