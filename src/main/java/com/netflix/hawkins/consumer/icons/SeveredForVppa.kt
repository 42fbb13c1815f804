package com.netflix.hawkins.consumer.icons

/**
 * Returns the [UserInput] icon.
 */
fun HawkinsIcon.Companion.userInputIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.userInputIcon().
  return UserInput
}
