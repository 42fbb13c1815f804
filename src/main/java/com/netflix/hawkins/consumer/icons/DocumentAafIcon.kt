/*
 * Singleton HawkinsIcon binding the "document-aaf" key to drawable IDs for the small, standard,
 * large and jumbo sizes, each returned unchanged by its accessor.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * AAF document icon.
 */
internal object DocumentAafIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  /**
   * Compile-time constant, so name() returns an inlined literal.
   */
  private const val iconName = "document-aaf"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.File
  private val smallRes = R.drawable.ic_hawkins_document_aaf_small
  private val standardRes = R.drawable.ic_hawkins_document_aaf_standard
  private val largeRes = R.drawable.ic_hawkins_document_aaf_large
  private val jumboRes = R.drawable.ic_hawkins_document_aaf_jumbo
}
