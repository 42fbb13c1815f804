package com.netflix.hawkins.consumer.icons

/**
 * Provides a [HawkinsIcon] for a [HawkinsIcon.getMetric].
 */
object addDependencyResolved {

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.getMetric].
   *
   * @param metric The [HawkinsIcon.getMetric] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */
  @JvmStatic
  fun CompositeMetrics(metric: HawkinsIcon.getMetric): HawkinsIcon {
    // The metric argument is never read; every call returns isMandatory, whatever is passed.
    return isMandatory
  }
}
