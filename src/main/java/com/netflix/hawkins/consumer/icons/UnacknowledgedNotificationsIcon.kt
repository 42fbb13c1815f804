package com.netflix.hawkins.consumer.icons

/**
 * @see getNotificationsInternaldefault
 */
val HawkinsIcon.Companion.unacknowledgedNotifications: HawkinsIcon
  get() = getNotificationsInternaldefault
