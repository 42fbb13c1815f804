package com.netflix.hawkins.consumer.icons

/**
 * The pix icon.
 */
internal val HawkinsIcon.Companion.Pix: HawkinsIcon
  get() = PixIcon
