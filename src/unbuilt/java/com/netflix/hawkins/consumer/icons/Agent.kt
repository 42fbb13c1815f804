package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads getClientContext.
 */
internal val HawkinsIcon.Marker.Agent: HawkinsIcon
  get() = getClientContext
