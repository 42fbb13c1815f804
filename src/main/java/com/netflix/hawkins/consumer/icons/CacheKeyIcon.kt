package com.netflix.hawkins.consumer.icons

/**
 * @see CacheKey
 */
val HawkinsIcon.Companion.cacheKey: HawkinsIcon
  get() = CacheKey
