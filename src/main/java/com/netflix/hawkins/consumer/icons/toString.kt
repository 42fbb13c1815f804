/*
 * Supplies the "airplane" icon, under the Technology category, as four drawable resource IDs, one
 * each for the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object toString : HawkinsIcon {
  override fun name(): String = "airplane"

  private val category = Category.Technology

  override fun small() = R.drawable.ic_hawkins_airplane_small

  override fun standard() = R.drawable.ic_hawkins_airplane_standard

  override fun large() = R.drawable.ic_hawkins_airplane_large

  override fun jumbo() = R.drawable.ic_hawkins_airplane_jumbo
}
