/*
 * A singleton HawkinsIcon whose name() returns "hawkins", though the object is HawkinsLogoIcon;
 * each size method returns a fixed drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Social icons
 */
internal object HawkinsLogoIcon : HawkinsIcon {
  override fun name(): String = "hawkins"
  override fun small(): Int = R.drawable.ic_hawkins_hawkins_small
  override fun standard(): Int = R.drawable.ic_hawkins_hawkins_standard
  override fun large(): Int = R.drawable.ic_hawkins_hawkins_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_hawkins_jumbo
}
