/*
 * A singleton HawkinsIcon named "forward", reached through HawkinsIcon.Forward, whose size methods
 * each return a constant drawable id; it keeps no state.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Navigation icons
 */
internal object ForwardIcon : HawkinsIcon {
  override fun name(): String = "forward"
  override fun small(): Int = R.drawable.ic_hawkins_forward_small
  override fun standard(): Int = R.drawable.ic_hawkins_forward_standard
  override fun large(): Int = R.drawable.ic_hawkins_forward_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_forward_jumbo
}
