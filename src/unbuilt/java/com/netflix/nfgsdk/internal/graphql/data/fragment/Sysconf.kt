/*
 * Carries a type name and an optional pinotHawkinsButton value, and exposes both through
 * OsVersion.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion

public data class Sysconf(
  public val __typename: String,
  public val pinotHawkinsButton: DeviceBatteryMetrics?,
) : OsVersion
