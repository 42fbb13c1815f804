package com.netflix.hawkins.consumer.icons

/**
 * @see DefaultRetryPolicy
 */
val HawkinsIcon.Group.retryPolicy: HawkinsIcon
  get() = DefaultRetryPolicy
