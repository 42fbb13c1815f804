/*
 * Internal alias: AggregatedStat returns getLastUpdated on every read of the extension.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AggregatedStat: HawkinsIcon
  get() = getLastUpdated
