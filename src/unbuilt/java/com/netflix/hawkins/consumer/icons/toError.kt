package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "insta-stories" maps to ic_hawkins_insta_stories_ plus small, standard, large or jumbo.
 */
internal object toError : HawkinsIcon {
  override val label: String = "insta-stories"

  private val category = Category.Social

  override val small = R.drawable.ic_hawkins_insta_stories_small

  override val standard = R.drawable.ic_hawkins_insta_stories_standard

  override val large = R.drawable.ic_hawkins_insta_stories_large

  override val jumbo = R.drawable.ic_hawkins_insta_stories_jumbo
}
