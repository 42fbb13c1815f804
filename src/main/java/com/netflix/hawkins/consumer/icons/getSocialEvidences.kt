/*
 * Forwards HawkinsIcon.getPlayerBlockedTimestamp to the package-level icon of that name.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.getPlayerBlockedTimestamp: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.getPlayerBlockedTimestamp
