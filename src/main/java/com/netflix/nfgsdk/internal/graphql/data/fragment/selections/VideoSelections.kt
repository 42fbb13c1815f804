/*
 * Describes the compiled Apollo selections for a video: its concrete type name, numeric video id,
 * unified entity id and optional title.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled GraphQL selections for a video's identifiers and title. */
public object VideoSelections {
    /**
     * __typename is selected alongside the data so that the object's concrete type is recorded.
     * __typename, videoId and unifiedEntityId are non-null, while title may be null. The list is
     * exposed to Java as a static getter through JvmStatic.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "videoId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "unifiedEntityId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )
}
