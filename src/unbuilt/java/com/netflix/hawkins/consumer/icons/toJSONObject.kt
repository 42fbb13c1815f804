package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * "document-usd" becomes document_usd in the four ic_hawkins_ drawable names; keep them matched.
 */
internal object toJSONObject : HawkinsIcon {
  override val label: String = "document-usd"

  private val category = Category.File

  override val small = R.drawable.ic_hawkins_document_usd_small

  override val standard = R.drawable.ic_hawkins_document_usd_standard

  override val large = R.drawable.ic_hawkins_document_usd_large

  override val jumbo = R.drawable.ic_hawkins_document_usd_jumbo
}
