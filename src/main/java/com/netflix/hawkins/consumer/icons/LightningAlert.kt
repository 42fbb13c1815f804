/*
 * Singleton HawkinsIcon "lightning-alert" in the Toggle category; name() yields the hyphenated
 * identifier, while small, standard, large and jumbo return the matching underscored drawable
 * resource IDs.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object LightningAlert : HawkinsIcon {
  override fun name(): String = "lightning-alert"
  override fun small(): Int = R.drawable.ic_hawkins_lightning_alert_small
  override fun standard(): Int = R.drawable.ic_hawkins_lightning_alert_standard
  override fun large(): Int = R.drawable.ic_hawkins_lightning_alert_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_lightning_alert_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.Toggle

}
