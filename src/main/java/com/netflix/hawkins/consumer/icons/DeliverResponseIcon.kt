package com.netflix.hawkins.consumer.icons

/**
 * @see deliverResponse
 */
// Package-qualified so it resolves to the icon object rather than this property.
val HawkinsIcon.Companion.deliverResponse: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.deliverResponse
