/*
 * A stateless singleton HawkinsIcon for "eye-closed" that returns a fixed drawable resource id for
 * each of the small, standard, large and jumbo sizes.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Toggle icons
 */
internal object EyeClosedIcon : HawkinsIcon {
  override fun name(): String = "eye-closed"
  override fun small(): Int = R.drawable.ic_hawkins_eye_closed_small
  override fun standard(): Int = R.drawable.ic_hawkins_eye_closed_standard
  override fun large(): Int = R.drawable.ic_hawkins_eye_closed_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_eye_closed_jumbo
}
