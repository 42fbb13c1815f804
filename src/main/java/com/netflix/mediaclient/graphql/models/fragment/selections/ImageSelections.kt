/*
 * Holds a fixed GraphQL selection list for an image object, built once when the object is first
 * initialized. It hands out that same list through a static accessor so that parent selection sets
 * can nest it.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ArgumentTypes
import com.netflix.mediaclient.graphql.models.type.GraphQlTypes
import com.netflix.mediaclient.graphql.models.type.IntTypes
import com.netflix.mediaclient.graphql.models.type.UrlTypes

/**
 * GraphQL selection set for an image: its size and a url resolved from the
 * "imageFormat" and "resolutionMode" variables.
 */
object ImageSelections {
    /**
     * Only __typename is non-null; width, height and url may be null. The url field's two
     * arguments are bound to operation variables, not literals, so each request fills them in.
     */
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQlTypes.stringType.type().notNull()).build(),
        CompiledField.Builder(name = "width", type = IntTypes.intType.type()).build(),
        CompiledField.Builder(name = "height", type = IntTypes.intType.type()).build(),
        CompiledField.Builder(name = "url", type = UrlTypes.urlType.type()).arguments(listOf(CompiledArgument.Builder(ArgumentTypes.urlArguments.formatType()).value(CompiledVariable("imageFormat")).build(), CompiledArgument.Builder(ArgumentTypes.urlArguments.modeType()).value(CompiledVariable("resolutionMode")).build())).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the stored list itself on every call; @JvmStatic lets Java callers reach it
        // without going through INSTANCE.
        return selections
    }
}
