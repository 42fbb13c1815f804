/*
 * Selects one nullable string, navigationMarker, together with __typename, as a flat Apollo
 * selection list with no nested objects or fragments.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.GraphQlTypes

object NavigationSelections {
    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "navigationMarker",
            type = GraphQlTypes.scalars.string()
        ).build()
    )
}
