/*
 * Exposes package-level ProfileGuid as HawkinsIcon.ProfileGuid through a forwarding getter.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.ProfileGuid: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.ProfileGuid
