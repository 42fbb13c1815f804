/*
 * HawkinsIcon.finish has no backing field; each read returns package-level finish.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.finish: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.finish
