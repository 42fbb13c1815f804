package com.netflix.hawkins.consumer.icons

/**
 * The forward icon.
 */
internal val HawkinsIcon.Marker.Forward: HawkinsIcon
  get() = ForwardIcon
