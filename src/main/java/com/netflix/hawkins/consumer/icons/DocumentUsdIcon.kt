/*
 * Binds the icon name "document-usd" to four drawable resources, one per size, which callers fetch
 * through the HawkinsIcon size methods small, standard, large and jumbo.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon.Category
import com.netflix.nfgsdk.R

internal object DocumentUsdIcon : HawkinsIcon {
  override fun name(): String = "document-usd"

  private val category = Category.File

  override fun small() = R.drawable.ic_hawkins_document_usd_small

  override fun standard() = R.drawable.ic_hawkins_document_usd_standard

  override fun large() = R.drawable.ic_hawkins_document_usd_large

  override fun jumbo() = R.drawable.ic_hawkins_document_usd_jumbo
}
