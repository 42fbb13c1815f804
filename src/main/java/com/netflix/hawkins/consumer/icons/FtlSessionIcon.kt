package com.netflix.hawkins.consumer.icons

/**
 * @see IFtlSession
 */
val HawkinsIcon.Companion.ftlSession: HawkinsIcon
  get() = IFtlSession
