package com.netflix.hawkins.consumer.icons

/**
 * Provides a [HawkinsIcon] for a [HawkinsIcon.Companion].
 */
object accessupdateOnNrtsRelationshipEvents1251033285 {

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.Companion].
   *
   * @param metric The [HawkinsIcon.Companion] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */
  @JvmStatic
  fun putMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
    // The metric argument is never read, so every call returns
    // accessupdateOnNrtsPresenceEvents1251033285.
    return accessupdateOnNrtsPresenceEvents1251033285
  }
}
