package com.netflix.hawkins.consumer.icons

/**
 * Returns the [createSessionEndedEvent] icon.
 */
fun HawkinsIcon.Companion.createSessionEndedEventIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.createSessionEndedEventIcon().
  return createSessionEndedEvent
}
