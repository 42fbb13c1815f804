package com.netflix.hawkins.consumer.icons

/**
 * @see CacheKey
 */
val HawkinsIcon.Group.cacheKey: HawkinsIcon
  get() = CacheKey
