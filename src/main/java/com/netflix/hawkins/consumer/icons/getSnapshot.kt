/*
 * A property, not Any.hashCode(): it returns the package-level hashCode icon.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.hashCode: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.hashCode
