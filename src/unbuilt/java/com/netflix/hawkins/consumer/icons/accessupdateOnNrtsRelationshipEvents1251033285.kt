package com.netflix.hawkins.consumer.icons

/**
 * Provides a [HawkinsIcon] for a [HawkinsIcon.getMetric].
 */
object accessupdateOnNrtsRelationshipEvents1251033285 {

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.getMetric].
   *
   * @param metric The [HawkinsIcon.getMetric] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */
  @JvmStatic
  fun putMetric(metric: HawkinsIcon.getMetric): HawkinsIcon {
    // The metric argument is never read, so every call returns
    // accessupdateOnNrtsPresenceEvents1251033285.
    return accessupdateOnNrtsPresenceEvents1251033285
  }
}
