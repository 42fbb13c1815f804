/*
 * HawkinsIcon.size resolves, on every read, to the package-level size icon.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.size: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.size
