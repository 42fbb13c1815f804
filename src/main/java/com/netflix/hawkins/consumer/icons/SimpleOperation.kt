package com.netflix.hawkins.consumer.icons

/**
 * Returns the [Event] icon.
 */
fun HawkinsIcon.Companion.eventIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.eventIcon().
  return Event
}
