/*
 * Supplies the "emoji-lol-fill" icon, kept privately under the User category, and returns one
 * drawable resource ID for each size from small through jumbo.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object trackingInfo : HawkinsIcon {
  override fun name(): String = "emoji-lol-fill"

  private val category = Category.User

  override fun small() = R.drawable.ic_hawkins_emoji_lol_fill_small

  override fun standard() = R.drawable.ic_hawkins_emoji_lol_fill_standard

  override fun large() = R.drawable.ic_hawkins_emoji_lol_fill_large

  override fun jumbo() = R.drawable.ic_hawkins_emoji_lol_fill_jumbo
}
