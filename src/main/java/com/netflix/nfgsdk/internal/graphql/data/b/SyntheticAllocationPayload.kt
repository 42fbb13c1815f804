/*
 * Optional inputs for app version, its state, OS version and SDK version; each defaults to
 * Optional.Absent, so an unset field is left out of the input rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState as valueOf

data class SyntheticAllocationPayload(
    val appVersion: Optional<String?> = Optional.Absent,
    val appVersionState: Optional<valueOf?> = Optional.Absent,
    val osVersion: Optional<String?> = Optional.Absent,
    val sdkVersion: Optional<String?> = Optional.Absent,
) {
    override fun toString(): String =
        "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, " +
            "osVersion=$osVersion, sdkVersion=$sdkVersion)"
}
