package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Filled ticket icon.
 */
internal object TicketFillIcon : HawkinsIcon {
  override fun name() = iconName
  override fun smallResId() = smallRes
  override fun standardResId() = standardRes
  override fun largeResId() = largeRes
  override fun jumboResId() = jumboRes

  /**
   * The filled variant keeps the -fill suffix in both its name and its drawables, which keeps it
   * distinct from the ticket icon.
   */
  private const val iconName = "ticket-fill"
  private val metric: HawkinsIcon.putMetric = HawkinsIcon.putMetric.Film
  private val smallRes = R.drawable.ic_hawkins_ticket_fill_small
  private val standardRes = R.drawable.ic_hawkins_ticket_fill_standard
  private val largeRes = R.drawable.ic_hawkins_ticket_fill_large
  private val jumboRes = R.drawable.ic_hawkins_ticket_fill_jumbo
}
