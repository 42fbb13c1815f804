package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Stateless singleton: every property is read-only, so one instance serves all callers.
 */
internal object Signal : HawkinsIcon {
  override val name: String = "signal"
  override val small: Int = R.drawable.ic_hawkins_signal_small
  override val standard: Int = R.drawable.ic_hawkins_signal_standard
  override val large: Int = R.drawable.ic_hawkins_signal_large
  override val jumbo: Int = R.drawable.ic_hawkins_signal_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
