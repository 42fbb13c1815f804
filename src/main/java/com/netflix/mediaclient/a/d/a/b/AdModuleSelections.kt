/*
 * Lists the flat Apollo compiled selections for an ad module: its __typename, a non-null string id
 * and a non-null string adModuleType, with no nested objects or fragments.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.GraphQlTypes

object AdModuleSelections {
    /**
     * All three entries are leaves, so this list depends on no helper list and needs no
     * declaration order.
     */
    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "adModuleType",
            type = GraphQlTypes.scalars.string().notNull()
        ).build()
    )
}
