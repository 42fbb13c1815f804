/*
 * Holds the compiled selections for a loader fragment: a required __typename and a nullable server
 * field named type, which reaches the client under the key loaderType.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.LoaderTypes
import com.netflix.mediaclient.graphql.models.type.Types

object LoaderSelections {
    private val __root: List<CompiledSelection>

    init {
        // This local shadows the property, so the later this.__root assignment is what actually
        // initializes the field.
        val __root = listOf<CompiledSelection>(
                CompiledField.Builder(
                        name = "__typename", type = Types.string.type().notNull()
                ).build(),
                CompiledField.Builder(
                        name = "type", type = LoaderTypes.loader.type()
                ).alias("loaderType"
                ).build()
        )
        this.__root = __root
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> = __root
}
