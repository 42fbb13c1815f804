/*
 * Exposes SocialFriendshipStatusUpdated as an icon through HawkinsIcon's companion.
 */
package com.netflix.hawkins.consumer.icons

/**
 * Returns the [SocialFriendshipStatusUpdated] icon.
 */
fun HawkinsIcon.Companion.socialFriendshipStatusUpdatedIcon(): HawkinsIcon {
  return SocialFriendshipStatusUpdated
}
