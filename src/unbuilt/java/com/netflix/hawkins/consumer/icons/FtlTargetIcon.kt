package com.netflix.hawkins.consumer.icons

/**
 * @see setFtlTarget
 */
val HawkinsIcon.Group.ftlTarget: HawkinsIcon
  get() = setFtlTarget
