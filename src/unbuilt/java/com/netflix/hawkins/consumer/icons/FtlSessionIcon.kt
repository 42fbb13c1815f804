package com.netflix.hawkins.consumer.icons

/**
 * @see IFtlSession
 */
val HawkinsIcon.Group.ftlSession: HawkinsIcon
  get() = IFtlSession
