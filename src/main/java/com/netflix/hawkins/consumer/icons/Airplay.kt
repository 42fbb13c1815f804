/*
 * Singleton HawkinsIcon for "airplay" in the Technology category: name() gives its identifier
 * string, and small, standard, large and jumbo each return a different drawable resource ID from
 * R.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object Airplay : HawkinsIcon {
  override fun name(): String = "airplay"
  override fun small(): Int = R.drawable.ic_hawkins_airplay_small
  override fun standard(): Int = R.drawable.ic_hawkins_airplay_standard
  override fun large(): Int = R.drawable.ic_hawkins_airplay_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_airplay_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Technology

}
