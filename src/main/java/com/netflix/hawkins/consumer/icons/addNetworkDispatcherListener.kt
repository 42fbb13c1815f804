package com.netflix.hawkins.consumer.icons

/**
 * Provides [HawkinsIcon]s for a [HawkinsIcon.Companion].
 */
object addNetworkDispatcherListener {

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.Companion].
   *
   * @param metric The [HawkinsIcon.Companion] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */

  @JvmStatic
  fun CompositeMetrics(metric: HawkinsIcon.Companion): HawkinsIcon {
    // The metric argument is never read; this always returns notifyOnFinishedSuccess.
    return notifyOnFinishedSuccess
  }

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.Companion].
   *
   * @param metric The [HawkinsIcon.Companion] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */

  @JvmStatic
  fun getMetric(metric: HawkinsIcon.Companion): HawkinsIcon {
    // Also ignores metric, but returns notifyOnStarted, so the two functions differ only by name.
    return notifyOnStarted
  }
}
