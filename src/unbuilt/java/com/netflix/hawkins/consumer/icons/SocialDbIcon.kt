package com.netflix.hawkins.consumer.icons

/**
 * @see SocialDbServiceApi
 */
val HawkinsIcon.Group.socialDb: HawkinsIcon
  get() = SocialDbServiceApi
