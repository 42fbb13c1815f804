/*
 * Singleton HawkinsIcon for "caret-left-automirrored" in the Navigation category, mapping each of
 * four sizes to one drawable resource ID.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object CaretLeftAutomirrored : HawkinsIcon {
  override fun name(): String = "caret-left-automirrored"
  /**
   * In the resource names the size word comes before the automirrored suffix, while name() ends
   * with that word.
   */
  override fun small(): Int = R.drawable.ic_hawkins_caret_left_small_automirrored
  override fun standard(): Int = R.drawable.ic_hawkins_caret_left_standard_automirrored
  override fun large(): Int = R.drawable.ic_hawkins_caret_left_large_automirrored
  override fun jumbo(): Int = R.drawable.ic_hawkins_caret_left_jumbo_automirrored
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Navigation

}
