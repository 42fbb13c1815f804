package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Ticket icon.
 */
internal object TicketIcon : HawkinsIcon {
  override fun name() = iconName
  override fun smallResId() = smallRes
  override fun standardResId() = standardRes
  override fun largeResId() = largeRes
  override fun jumboResId() = jumboRes

  /**
   * No -fill suffix in the name or the drawables, so this object never returns the same resources
   * as TicketFillIcon.
   */
  private const val iconName = "ticket"
  private val metric: HawkinsIcon.putMetric = HawkinsIcon.putMetric.File
  private val smallRes = R.drawable.ic_hawkins_ticket_small
  private val standardRes = R.drawable.ic_hawkins_ticket_standard
  private val largeRes = R.drawable.ic_hawkins_ticket_large
  private val jumboRes = R.drawable.ic_hawkins_ticket_jumbo
}
