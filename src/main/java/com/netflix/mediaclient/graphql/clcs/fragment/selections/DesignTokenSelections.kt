/*
 * Builds, once on first access, the field list that the GraphQL client walks for a design token.
 * __typename and designToken are non-null strings, while value is typed with TokenValueType
 * instead of StringType and is also non-null.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.TokenValueType

/** Compiled GraphQL selections for a design token and its value. */
public object DesignTokenSelections {
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("designToken", StringType.type.notNull()).build(),
        CompiledField.Builder("value", TokenValueType.type.notNull()).build())
}
