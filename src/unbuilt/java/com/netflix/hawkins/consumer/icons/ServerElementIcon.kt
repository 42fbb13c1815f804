package com.netflix.hawkins.consumer.icons

/**
 * @see ServerElementEntityData
 */
val HawkinsIcon.Group.serverElement: HawkinsIcon
  get() = ServerElementEntityData
