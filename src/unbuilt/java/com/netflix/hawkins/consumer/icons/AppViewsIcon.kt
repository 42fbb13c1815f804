package com.netflix.hawkins.consumer.icons

/**
 * @see getAppViews
 */
val HawkinsIcon.Group.appViews: HawkinsIcon
  get() = getAppViews
