/*
 * Exposes the "insta-stories" icon as a module-internal singleton, and hawkinsIconPainter turns
 * one of its four drawable ids into a Painter by IconSize.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Label "insta-stories" maps to ic_hawkins_insta_stories_ plus small, standard, large or jumbo.
 */
internal object InstaStoriesIcon : HawkinsIcon {
  override fun name(): String = "insta-stories"

  private val category = Category.Social

  override fun small() = R.drawable.ic_hawkins_insta_stories_small

  /**
   * iconResource wraps this id, so this is the drawable that an IconResource of this icon holds.
   */
  override fun standard() = R.drawable.ic_hawkins_insta_stories_standard

  override fun large() = R.drawable.ic_hawkins_insta_stories_large

  override fun jumbo() = R.drawable.ic_hawkins_insta_stories_jumbo
}
