package com.netflix.hawkins.consumer.icons

/**
 * @see SocialActionKtWhenMappings
 */
val HawkinsIcon.Group.transaction: HawkinsIcon
  get() = SocialActionKtWhenMappings
