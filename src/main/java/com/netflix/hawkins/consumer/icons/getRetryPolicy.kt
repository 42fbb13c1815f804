/*
 * Lets callers write HawkinsIcon.shouldCache to reach the package-level shouldCache icon.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.shouldCache: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.shouldCache
