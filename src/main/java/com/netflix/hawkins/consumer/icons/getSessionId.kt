/*
 * Forwards HawkinsIcon.createSessionCanceledEvent to the package-level value of the same name.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.createSessionCanceledEvent: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.createSessionCanceledEvent
