package com.netflix.hawkins.consumer.icons

/**
 * @see SocialDbServiceApi
 */
val HawkinsIcon.Companion.socialDb: HawkinsIcon
  get() = SocialDbServiceApi
