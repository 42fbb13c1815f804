package com.netflix.hawkins.consumer.icons

/**
 * The forward-arrows icon.
 */
internal val HawkinsIcon.Marker.ForwardArrows: HawkinsIcon
  get() = ForwardArrowsIcon
