package com.netflix.hawkins.consumer.icons

/**
 * The forward icon.
 */
internal val HawkinsIcon.Companion.Forward: HawkinsIcon
  get() = ForwardIcon
