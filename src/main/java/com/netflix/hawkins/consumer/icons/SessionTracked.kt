package com.netflix.hawkins.consumer.icons

/**
 * Returns the hand touch fill icon.
 */
fun HawkinsIcon.Companion.handTouchFillIcon(): HawkinsIcon {
  // Returns the HandTouchFillIcon singleton; the function takes its name from that icon's key.
  return HandTouchFillIcon
}
