/*
 * Stores the name "wallet-plus" and its four drawable resource IDs in a singleton; init runs
 * before first use, and the size methods return the fields unchanged.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Wallet plus icon.
 */
internal object WalletPlusIcon : HawkinsIcon {
  private val smallIcon: Int
  private val standardIcon: Int
  private val largeIcon: Int
  private val jumboIcon: Int
  private val iconName: String

  init {
    iconName = "wallet-plus"
    // Category of the icon; HawkinsIcon does not expose it.
    val iconMetric = HawkinsIcon.Category.Commerce
    smallIcon = R.drawable.ic_hawkins_wallet_plus_small
    standardIcon = R.drawable.ic_hawkins_wallet_plus_standard
    largeIcon = R.drawable.ic_hawkins_wallet_plus_large
    jumboIcon = R.drawable.ic_hawkins_wallet_plus_jumbo
  }

  override fun name(): String = iconName

  override fun small(): Int = smallIcon

  override fun standard(): Int = standardIcon

  override fun large(): Int = largeIcon

  /**
   * Largest variant; returns the ID assigned from ic_hawkins_wallet_plus_jumbo.
   */
  override fun jumbo(): Int = jumboIcon
}
