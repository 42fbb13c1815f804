/*
 * Input wrapper whose androidParams defaults to Absent, so the field is omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSdkConfigParams(
    val androidParams: Optional<NGPAndroidSdkConfigParams?> = Optional.Absent
)
