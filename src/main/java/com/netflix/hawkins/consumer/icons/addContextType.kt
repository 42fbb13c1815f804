package com.netflix.hawkins.consumer.icons

/**
 * Provides a [HawkinsIcon] for a [HawkinsIcon.Companion].
 */
object addContextType {

  /**
   * Resolve the [HawkinsIcon] for the given [HawkinsIcon.Companion].
   *
   * @param metric The [HawkinsIcon.Companion] to resolve the icon for; it does not change the result.
   * @return Always the same [HawkinsIcon].
   */
  @JvmStatic
  fun diff(metric: HawkinsIcon.Companion): HawkinsIcon {
    // The metric argument is never read; every call returns DocumentUsdIcon, whatever is passed.
    return DocumentUsdIcon
  }
}
