package com.netflix.hawkins.consumer.icons

/**
 * @see ConfigChangeListener
 */
val HawkinsIcon.Group.configChange: HawkinsIcon
  get() = ConfigChangeListener
