/*
 * Builds, once on first access to the object, a fixed list that the GraphQL client walks when
 * reading an ad module. Each of its three fields is a non-null string, with __typename first so
 * the concrete type is known.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

/** Compiled GraphQL selections for an ad module's id and type. */
public object AdModuleSelections {
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", StringType.type.notNull()).build(),
        CompiledField.Builder("adModuleType", StringType.type.notNull()).build())
}
