/*
 * Singleton HawkinsIcon named "display-set-a", grouped under Film, whose small, standard, large
 * and jumbo methods each return one drawable resource ID from R.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object DisplaySetA : HawkinsIcon {
  override fun name(): String = "display-set-a"
  override fun small(): Int = R.drawable.ic_hawkins_display_set_a_small
  override fun standard(): Int = R.drawable.ic_hawkins_display_set_a_standard
  override fun large(): Int = R.drawable.ic_hawkins_display_set_a_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_display_set_a_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Film

}
