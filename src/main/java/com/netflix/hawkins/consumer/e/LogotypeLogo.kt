package com.netflix.hawkins.consumer.e

import com.netflix.nfgsdk.R

/**
 * [LogotypeLogo] is the logotype of the app.
 */
internal object LogotypeLogo : LogoProvider {
  /**
   * Read once when the object initializes; LogotypeSource returns this same instance.
   */
  override val resId: Int = R.drawable.gp_hawkins_netflix_logotype_id
}
