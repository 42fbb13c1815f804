/*
 * Describes a selection set of exactly two non-null strings, __typename and key, exposed to Java
 * as a static getter through @JvmStatic.
 */
package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.generated.type.StringTypes

object KeySelections {
    @JvmStatic
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledField.Builder(name = "key", type = StringTypes.stringType.notNull()).build()
    )
}
