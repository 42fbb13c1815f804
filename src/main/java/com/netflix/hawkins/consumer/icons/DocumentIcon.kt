/*
 * Provides the "document" icon: name() is its key, and the four size getters hand fixed drawable
 * ids to hawkinsIconPainter, which maps Small, Standard, Large and Jumbo to them in order.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

/**
 * Drawables follow the label: "document" gives ic_hawkins_document_small through
 * ic_hawkins_document_jumbo.
 */
internal object DocumentIcon : HawkinsIcon {
  override fun name(): String = "document"

  private val category = Category.File

  override fun small() = R.drawable.ic_hawkins_document_small

  override fun standard() = R.drawable.ic_hawkins_document_standard

  override fun large() = R.drawable.ic_hawkins_document_large

  override fun jumbo() = R.drawable.ic_hawkins_document_jumbo
}
