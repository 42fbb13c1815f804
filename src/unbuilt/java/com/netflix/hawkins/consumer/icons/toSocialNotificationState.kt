package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Label "tag" gives ic_hawkins_tag_small, _standard, _large and _jumbo.
 */
internal object toSocialNotificationState : HawkinsIcon {
  override val label: String = "tag"

  private val category = Category.Operations

  override val small = R.drawable.ic_hawkins_tag_small

  override val standard = R.drawable.ic_hawkins_tag_standard

  override val large = R.drawable.ic_hawkins_tag_large

  override val jumbo = R.drawable.ic_hawkins_tag_jumbo
}
