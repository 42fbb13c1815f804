/*
 * Singleton HawkinsIcon for "signal" in the Technology category; name() and the four size methods
 * all return fixed values, the sizes as R.drawable resource IDs.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Signal : HawkinsIcon {
  override fun name(): String = "signal"
  override fun small(): Int = R.drawable.ic_hawkins_signal_small
  override fun standard(): Int = R.drawable.ic_hawkins_signal_standard
  override fun large(): Int = R.drawable.ic_hawkins_signal_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_signal_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
