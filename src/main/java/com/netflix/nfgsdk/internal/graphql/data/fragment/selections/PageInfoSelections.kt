/*
 * Lists the pagination fields of a connection's page info as compiled Apollo selections: two
 * non-null flags that say whether more pages exist in either direction, and two nullable cursors
 * that mark the ends of the current page.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled GraphQL selections for cursor-based pagination info. */
public object PageInfoSelections {
    /**
     * Exposed to Java as a static getter through JvmStatic. The fields getter below returns this
     * same list instance on every read, so both names always yield identical selections.
     */
    @JvmStatic
    public val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startCursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build()
    )

    /** The name LeaderboardConnectionFields reads these selections under. */
    val fields: List<CompiledSelection>
        get() = pageInfo
}
