package com.netflix.hawkins.consumer.icons

/**
 * The forward-10 icon.
 */
internal val HawkinsIcon.Marker.Forward10: HawkinsIcon
  get() = Forward10Icon
