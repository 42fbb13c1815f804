package com.netflix.hawkins.consumer.e

import com.netflix.nfgsdk.R

/**
 * [LogomarkLogo] is the logomark of the app.
 */
internal object LogomarkLogo : LogoProvider {
  /**
   * Read once when the object initializes; LogomarkSource returns this same instance.
   */
  override val resId: Int = R.drawable.gp_hawkins_netflix_logomark_id
}
