/*
 * Builds, once on first access, the fixed field list that the GraphQL client walks for a callback
 * session. All three entries, __typename included, are non-null strings. Java callers read the
 * list through the static getter that @JvmStatic adds.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

/** Compiled GraphQL selections for a session id and its callback URL. */
public object CallbackSessionSelections {
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("sessionId", StringType.type.notNull()).build(),
        CompiledField.Builder("callbackUrl", StringType.type.notNull()).build())
}
