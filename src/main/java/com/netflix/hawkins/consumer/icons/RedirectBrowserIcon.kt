/*
 * Singleton HawkinsIcon pairing the "redirect-browser" key with four drawable resource IDs;
 * name(), small(), standard(), large() and jumbo() return these stored values without further
 * work.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Redirect browser icon.
 */
internal object RedirectBrowserIcon : HawkinsIcon {
  override fun name() = iconName
  /**
   * Each size accessor returns an Int resource ID, not a loaded drawable.
   */
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "redirect-browser"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Technology
  private val smallRes = R.drawable.ic_hawkins_redirect_browser_small
  private val standardRes = R.drawable.ic_hawkins_redirect_browser_standard
  private val largeRes = R.drawable.ic_hawkins_redirect_browser_large
  private val jumboRes = R.drawable.ic_hawkins_redirect_browser_jumbo
}
