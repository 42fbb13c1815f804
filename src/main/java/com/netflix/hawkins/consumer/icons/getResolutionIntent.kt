/*
 * Exposes the package-level AuthFailureError icon as HawkinsIcon.AuthFailureError on the
 * companion.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.AuthFailureError: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.AuthFailureError
