package com.netflix.hawkins.consumer.icons

/**
 * The pix icon.
 */
internal val HawkinsIcon.Marker.Pix: HawkinsIcon
  get() = PixIcon
