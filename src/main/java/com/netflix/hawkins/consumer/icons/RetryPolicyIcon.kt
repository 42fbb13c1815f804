package com.netflix.hawkins.consumer.icons

/**
 * @see DefaultRetryPolicy
 */
val HawkinsIcon.Companion.retryPolicy: HawkinsIcon
  get() = DefaultRetryPolicy
