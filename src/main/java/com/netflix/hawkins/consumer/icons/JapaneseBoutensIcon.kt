/*
 * Singleton HawkinsIcon for "japanese-boutens": init stores the name and four drawable resource
 * IDs, and each size method returns the matching one, so repeated calls give identical values.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Japanese boutens icon.
 */
internal object JapaneseBoutensIcon : HawkinsIcon {
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "japanese-boutens"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Operations
    // Each size points at its own drawable resource, so the four variants are separate assets.
    smallIcon = R.drawable.ic_hawkins_japanese_boutens_small
    standardIcon = R.drawable.ic_hawkins_japanese_boutens_standard
    largeIcon = R.drawable.ic_hawkins_japanese_boutens_large
    jumboIcon = R.drawable.ic_hawkins_japanese_boutens_jumbo
  }

  override fun name(): String = iconName

  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  override fun jumbo(): Int = jumboIcon
}
