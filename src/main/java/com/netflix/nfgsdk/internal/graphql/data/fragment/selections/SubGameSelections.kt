/*
 * Selects a nullable subGame object of type Game, reading two strings inside it. subGameFields()
 * returns the outer one-field list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object SubGameSelections {
    /**
     * Both inner fields are nullable, so a subGame that is present may still carry neither.
     */
    private val urlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "universalLinkUri", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "displaySubtitle", type = GraphQLString.type).build()
    )

    private val subGame: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "subGame",
            type = Game.type
        ).selections(selections = urlFields).build()
    )

    public fun subGameFields(): List<CompiledSelection> = subGame
}
