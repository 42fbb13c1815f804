package com.netflix.hawkins.consumer.icons

/**
 * Returns the [onFriendAdded] icon.
 */
fun HawkinsIcon.Companion.onFriendAddedIcon(): HawkinsIcon {
  // Companion extension: callers write HawkinsIcon.onFriendAddedIcon().
  return onFriendAdded
}
