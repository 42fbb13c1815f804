package com.netflix.hawkins.consumer.icons

/**
 * Returns the [getApiKey] icon.
 */
fun HawkinsIcon.Companion.getApiKeyIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.getApiKeyIcon().
  return getApiKey
}
