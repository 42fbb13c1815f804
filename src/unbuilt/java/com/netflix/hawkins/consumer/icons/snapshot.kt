package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Drawables follow the label: "document" gives ic_hawkins_document_small through
 * ic_hawkins_document_jumbo.
 */
internal object snapshot : HawkinsIcon {
  override val label: String = "document"

  private val category = Category.File

  override val small = R.drawable.ic_hawkins_document_small

  override val standard = R.drawable.ic_hawkins_document_standard

  override val large = R.drawable.ic_hawkins_document_large

  override val jumbo = R.drawable.ic_hawkins_document_jumbo
}
