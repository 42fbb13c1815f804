package com.netflix.hawkins.consumer.icons

/**
 * Returns the [Action] icon.
 */
fun HawkinsIcon.Companion.actionIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.actionIcon().
  return Action
}
