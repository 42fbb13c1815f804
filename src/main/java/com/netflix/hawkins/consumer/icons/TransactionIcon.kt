package com.netflix.hawkins.consumer.icons

/**
 * @see SocialActionKtWhenMappings
 */
val HawkinsIcon.Companion.transaction: HawkinsIcon
  get() = SocialActionKtWhenMappings
