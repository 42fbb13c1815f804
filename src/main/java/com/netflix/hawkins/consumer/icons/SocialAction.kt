package com.netflix.hawkins.consumer.icons

/**
 * Returns the [getSecondarySocialAction] icon.
 */
fun HawkinsIcon.Companion.getSecondarySocialActionIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.getSecondarySocialActionIcon().
  return getSecondarySocialAction
}
