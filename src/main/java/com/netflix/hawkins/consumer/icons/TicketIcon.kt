/*
 * Singleton HawkinsIcon for the "ticket" key, returning drawable IDs for small, standard, large
 * and jumbo sizes; TicketFillIcon is the separate object for "ticket-fill".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Ticket icon.
 */
internal object TicketIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "ticket"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.File
  private val smallRes = R.drawable.ic_hawkins_ticket_small
  private val standardRes = R.drawable.ic_hawkins_ticket_standard
  private val largeRes = R.drawable.ic_hawkins_ticket_large
  private val jumboRes = R.drawable.ic_hawkins_ticket_jumbo
}
