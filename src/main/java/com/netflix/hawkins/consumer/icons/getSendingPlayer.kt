/*
 * Makes the package-level getPayload icon reachable as HawkinsIcon.getPayload.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.getPayload: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.getPayload
