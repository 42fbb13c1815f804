/*
 * A stateless singleton HawkinsIcon for "pin-fill" that returns a fixed drawable resource id for
 * each of the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Operations icons
 */
internal object PinFillIcon : HawkinsIcon {
  override fun name(): String = "pin-fill"
  override fun small(): Int = R.drawable.ic_hawkins_pin_fill_small
  override fun standard(): Int = R.drawable.ic_hawkins_pin_fill_standard
  override fun large(): Int = R.drawable.ic_hawkins_pin_fill_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_pin_fill_jumbo
}
