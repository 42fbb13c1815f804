/*
 * A singleton HawkinsIcon for "hand-touch" whose name string and four size methods all return
 * constants, so repeated calls give identical results.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Navigation icons
 */
internal object HandTouchIcon : HawkinsIcon {
  override fun name(): String = "hand-touch"
  override fun small(): Int = R.drawable.ic_hawkins_hand_touch_small
  override fun standard(): Int = R.drawable.ic_hawkins_hand_touch_standard
  override fun large(): Int = R.drawable.ic_hawkins_hand_touch_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_hand_touch_jumbo
}
