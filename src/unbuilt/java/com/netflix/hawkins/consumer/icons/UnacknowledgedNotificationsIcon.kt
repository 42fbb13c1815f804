package com.netflix.hawkins.consumer.icons

/**
 * @see getNotificationsInternaldefault
 */
val HawkinsIcon.Group.unacknowledgedNotifications: HawkinsIcon
  get() = getNotificationsInternaldefault
