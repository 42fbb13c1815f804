package com.netflix.hawkins.consumer.icons

/**
 * Returns the git icon.
 */
fun HawkinsIcon.Companion.gitIcon(): HawkinsIcon {
  // Returns the ShowParentalGateError singleton, whose key is "git".
  return ShowParentalGateError
}
