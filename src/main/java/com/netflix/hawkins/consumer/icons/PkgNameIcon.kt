package com.netflix.hawkins.consumer.icons

/**
 * @see getPkgName
 */
val HawkinsIcon.Companion.pkgName: HawkinsIcon
  get() = getPkgName
