package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads getCheckpointDesc.
 */
internal val HawkinsIcon.Marker.AccessApi: HawkinsIcon
  get() = getCheckpointDesc
