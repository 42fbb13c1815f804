/*
 * A singleton HawkinsIcon named "pix", reached through HawkinsIcon.Pix, whose size methods each
 * return a constant drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Social icons
 */
internal object PixIcon : HawkinsIcon {
  override fun name(): String = "pix"
  override fun small(): Int = R.drawable.ic_hawkins_pix_small
  override fun standard(): Int = R.drawable.ic_hawkins_pix_standard
  override fun large(): Int = R.drawable.ic_hawkins_pix_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_pix_jumbo
}
