/*
 * Provides two selection lists for a token fragment, each asking for a non-null __typename and a
 * non-null token. selections() and selectionsPart2() each return one of these lists unchanged.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CompiledTypes
import com.netflix.mediaclient.graphql.models.type.GraphQLString

object TokenSelections {
    /**
     * Field types here come from CompiledTypes.STRING, whereas tokenSelections builds the same two
     * field names through GraphQLString.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder("token", CompiledTypes.STRING.type().notNull())
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields

    /**
     * The token is declared non-null, unlike the optional fields in sibling selectionsPart2, so every
     * object matched here is expected to carry it.
     */
    private val tokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "token",
            type = GraphQLString.Companion.type().notNull()
        ).build()
    )

    /**
     * Returns tokenSelections, which is set during object initialization before any call can reach
     * this method.
     */
    @JvmStatic
    fun selectionsPart2(): List<CompiledSelection> {
        return tokenSelections
    }
}
