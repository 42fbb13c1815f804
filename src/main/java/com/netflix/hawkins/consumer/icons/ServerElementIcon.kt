package com.netflix.hawkins.consumer.icons

/**
 * @see ServerElementEntityData
 */
val HawkinsIcon.Companion.serverElement: HawkinsIcon
  get() = ServerElementEntityData
