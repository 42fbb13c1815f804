package com.netflix.hawkins.consumer.icons

/**
 * The forward-arrows icon.
 */
internal val HawkinsIcon.Companion.ForwardArrows: HawkinsIcon
  get() = ForwardArrowsIcon
