package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Renaming any drawable breaks its R reference at compile time, so all four must stay in step.
 */
internal object LightningAlert : HawkinsIcon {
  override val name: String = "lightning-alert"
  override val small: Int = R.drawable.ic_hawkins_lightning_alert_small
  override val standard: Int = R.drawable.ic_hawkins_lightning_alert_standard
  override val large: Int = R.drawable.ic_hawkins_lightning_alert_large
  override val jumbo: Int = R.drawable.ic_hawkins_lightning_alert_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

}
