/*
 * Singleton HawkinsIcon in the File category; name() returns "document-background" and the four
 * size methods return drawable resource IDs named ic_hawkins, then the underscored icon name, then
 * the size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object DocumentBackground : HawkinsIcon {
  override fun name(): String = "document-background"
  override fun small(): Int = R.drawable.ic_hawkins_document_background_small
  override fun standard(): Int = R.drawable.ic_hawkins_document_background_standard
  override fun large(): Int = R.drawable.ic_hawkins_document_background_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_document_background_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.File

}
