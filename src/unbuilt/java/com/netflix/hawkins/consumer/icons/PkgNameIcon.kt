package com.netflix.hawkins.consumer.icons

/**
 * @see getPkgName
 */
val HawkinsIcon.Group.pkgName: HawkinsIcon
  get() = getPkgName
