/*
 * Singleton HawkinsIcon for the "ticket-fill" key, returning one drawable resource ID per size; it
 * is separate from TicketIcon, which uses the "ticket" key and its own drawables.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Filled ticket icon.
 */
internal object TicketFillIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "ticket-fill"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Film
  private val smallRes = R.drawable.ic_hawkins_ticket_fill_small
  private val standardRes = R.drawable.ic_hawkins_ticket_fill_standard
  private val largeRes = R.drawable.ic_hawkins_ticket_fill_large
  private val jumboRes = R.drawable.ic_hawkins_ticket_fill_jumbo
}
