/*
 * A singleton HawkinsIcon named "forward-10", reached through HawkinsIcon.Forward10, whose size
 * methods each return their own constant drawable resource id.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Media player control icons
 */
internal object Forward10Icon : HawkinsIcon {
  override fun name(): String = "forward-10"
  override fun small(): Int = R.drawable.ic_hawkins_forward_10_small
  override fun standard(): Int = R.drawable.ic_hawkins_forward_10_standard
  override fun large(): Int = R.drawable.ic_hawkins_forward_10_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_forward_10_jumbo
}
