/*
 * Models a GraphQL input payload of four optional version-related values: app version, its state,
 * OS version and SDK version. Equality, hashing and toString cover all four fields in declaration
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Public constructor with every parameter defaulting to Optional.Absent, so callers can supply any
 * subset, for example only sdkVersion, and the rest stay omitted.
 */
class SyntheticAllocationPayload(
  val appVersion: Optional<String?> = Optional.Absent,
  val appVersionState: Optional<AppVersionState?> = Optional.Absent,
  val osVersion: Optional<String?> = Optional.Absent,
  val sdkVersion: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SyntheticAllocationPayload) return false
    if (appVersion != other.appVersion) return false
    if (appVersionState != other.appVersionState) return false
    if (osVersion != other.osVersion) return false
    if (sdkVersion != other.sdkVersion) return false

    return true
  }

  override fun hashCode(): Int {
    var result = appVersion.hashCode()
    result = 31 * result + appVersionState.hashCode()
    result = 31 * result + osVersion.hashCode()
    // Field hashes 1, 2, 3 and 4 fold to ((1*31+2)*31+3)*31+4 = 31810; Int arithmetic wraps
    // silently when values grow large.
    result = 31 * result + sdkVersion.hashCode()
    return result
  }

  override fun toString(): String {
    return "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, osVersion=$osVersion, sdkVersion=$sdkVersion)"
  }
}
