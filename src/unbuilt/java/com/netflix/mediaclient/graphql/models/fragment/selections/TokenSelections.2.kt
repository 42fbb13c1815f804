package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/**
 * Compiled selections for an object carrying a non-null token.
 */
object TokenSelections {
    /**
     * The token is declared non-null, unlike the optional fields in sibling selections, so every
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

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return tokenSelections
    }
}
