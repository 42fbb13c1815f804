package com.netflix.hawkins.consumer.icons

/**
 * @see ConfigChangeListener
 */
val HawkinsIcon.Companion.configChange: HawkinsIcon
  get() = ConfigChangeListener
