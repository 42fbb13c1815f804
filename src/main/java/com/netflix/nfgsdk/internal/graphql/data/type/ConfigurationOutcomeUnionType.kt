/*
 * Describes the GraphQL union UPIConfigurationOutcome and its two member types, built once. The
 * type() function, the type property and Meta.type() all return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public object ConfigurationOutcomeUnionType {
    private val unionType: UnionType = UnionType("UPIConfigurationOutcome",
        showNetflixAccessButton.diff.diff(), isCanceled.diff.putMetric())

    public fun type(): UnionType = unionType

    public val type: UnionType get() = unionType

    public object Meta {
        public fun type(): UnionType = ConfigurationOutcomeUnionType.type()
    }
}
