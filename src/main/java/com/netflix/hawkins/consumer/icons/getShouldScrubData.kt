/*
 * Forwards HawkinsIcon.getApplicationBuildVersion to the same-named package-level icon value.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.getApplicationBuildVersion: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.getApplicationBuildVersion
