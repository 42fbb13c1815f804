package com.netflix.hawkins.consumer.icons

// Qualified by package so the icon object is used, not this property.
public val HawkinsIcon.Companion.setError: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.setError
