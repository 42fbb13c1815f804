/*
 * Pairs the name "japanese-rubies" with four drawable resource IDs held in private vals; init sets
 * them once and the overrides return them as they are.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Japanese rubies icon.
 */
internal object JapaneseRubiesIcon : HawkinsIcon {
  /**
   * Private and val, so the IDs can be read only through the HawkinsIcon methods and are never
   * reassigned after init.
   */
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "japanese-rubies"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Operations
    smallIcon = R.drawable.ic_hawkins_japanese_rubies_small
    standardIcon = R.drawable.ic_hawkins_japanese_rubies_standard
    largeIcon = R.drawable.ic_hawkins_japanese_rubies_large
    jumboIcon = R.drawable.ic_hawkins_japanese_rubies_jumbo
  }

  override fun name(): String = iconName

  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  override fun jumbo(): Int = jumboIcon
}
