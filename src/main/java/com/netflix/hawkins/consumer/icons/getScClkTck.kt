/*
 * Adds HawkinsIcon.ArrowLeftIcon and HawkinsIcon.next, each forwarding to the same-named
 * package-level icon.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.ArrowLeftIcon: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.ArrowLeftIcon

public val HawkinsIcon.Companion.next: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.next
