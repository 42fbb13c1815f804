/*
 * Exposes the package-level AppView icon through HawkinsIcon's companion as HawkinsIcon.AppView.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.AppView: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.AppView
