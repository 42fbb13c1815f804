package com.netflix.hawkins.consumer.icons

/**
 * @see setFtlTarget
 */
val HawkinsIcon.Companion.ftlTarget: HawkinsIcon
  get() = setFtlTarget
