/*
 * A singleton HawkinsIcon named "forward-arrows", reached through HawkinsIcon.ForwardArrows, whose
 * small, standard, large and jumbo methods each return a constant drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Media player control icons
 */
internal object ForwardArrowsIcon : HawkinsIcon {
  override fun name(): String = "forward-arrows"
  override fun small(): Int = R.drawable.ic_hawkins_forward_arrows_small
  override fun standard(): Int = R.drawable.ic_hawkins_forward_arrows_standard
  override fun large(): Int = R.drawable.ic_hawkins_forward_arrows_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_forward_arrows_jumbo
}
