package com.netflix.hawkins.consumer.icons

/**
 * @see getAppViews
 */
val HawkinsIcon.Companion.appViews: HawkinsIcon
  get() = getAppViews
