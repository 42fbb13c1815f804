package com.netflix.hawkins.consumer.icons

/**
 * @see lastIndexOf
 */
// Package-qualified so it resolves to the icon object rather than this property.
val HawkinsIcon.Companion.lastIndexOf: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.lastIndexOf
