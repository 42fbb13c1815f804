/*
 * Input pair whose key and value each default to Optional.Absent, so either can be left out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPInGameConfigCustomContextKeyValuePair(
    val key: Optional<String?> = Optional.Absent,
    val `value`: Optional<String?> = Optional.Absent
)
