/*
 * Singleton HawkinsIcon for the "request-title" key, holding one drawable resource ID per size and
 * returning it from the matching accessor.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Request title icon.
 */
internal object RequestTitleIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  /**
   * Only name() exposes this key; the drawable IDs below are listed separately, not built from it.
   */
  private const val iconName = "request-title"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Film
  private val smallRes = R.drawable.ic_hawkins_request_title_small
  private val standardRes = R.drawable.ic_hawkins_request_title_standard
  private val largeRes = R.drawable.ic_hawkins_request_title_large
  private val jumboRes = R.drawable.ic_hawkins_request_title_jumbo
}
