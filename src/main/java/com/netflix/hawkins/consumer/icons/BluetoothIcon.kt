/*
 * Singleton HawkinsIcon mapping the "bluetooth" key to four drawable resource IDs, one per size;
 * each accessor returns a property fixed when the object is first initialized.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Bluetooth connectivity icon.
 */
internal object BluetoothIcon : HawkinsIcon {
  /**
   * These overrides read properties declared below, which works because initialization finishes
   * before any call.
   */
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "bluetooth"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Technology
  private val smallRes = R.drawable.ic_hawkins_bluetooth_small
  private val standardRes = R.drawable.ic_hawkins_bluetooth_standard
  private val largeRes = R.drawable.ic_hawkins_bluetooth_large
  private val jumboRes = R.drawable.ic_hawkins_bluetooth_jumbo
}
