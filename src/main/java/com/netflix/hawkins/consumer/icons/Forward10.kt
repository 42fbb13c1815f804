package com.netflix.hawkins.consumer.icons

/**
 * The forward-10 icon.
 */
internal val HawkinsIcon.Companion.Forward10: HawkinsIcon
  get() = Forward10Icon
