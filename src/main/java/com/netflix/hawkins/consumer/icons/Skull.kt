/*
 * Singleton HawkinsIcon "skull" in the Object category, mapping small, standard, large and jumbo
 * to their own drawable resource IDs.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Skull : HawkinsIcon {
  override fun name(): String = "skull"
  override fun small(): Int = R.drawable.ic_hawkins_skull_small
  override fun standard(): Int = R.drawable.ic_hawkins_skull_standard
  override fun large(): Int = R.drawable.ic_hawkins_skull_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_skull_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Object

}
