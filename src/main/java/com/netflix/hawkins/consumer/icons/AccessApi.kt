/*
 * Exposes an internal HawkinsIcon alias, AccessApi, that returns getCheckpointDesc on each read.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AccessApi: HawkinsIcon
  get() = getCheckpointDesc
