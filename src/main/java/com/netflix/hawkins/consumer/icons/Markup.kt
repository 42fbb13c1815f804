/*
 * Singleton HawkinsIcon for "markup" in the Technology category, returning its name string and
 * four size-specific drawable resource IDs with no computation.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Markup : HawkinsIcon {
  override fun name(): String = "markup"
  override fun small(): Int = R.drawable.ic_hawkins_markup_small
  override fun standard(): Int = R.drawable.ic_hawkins_markup_standard
  override fun large(): Int = R.drawable.ic_hawkins_markup_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_markup_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
