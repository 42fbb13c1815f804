/*
 * Exposes the localized string fragment's selection as a property and through selections(), and
 * both give the same list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.GraphQLString

/** The fields of LocalizedStringFragment: the string's type name and its localized value. */
object LocalizedStringFragmentSelections {
    @JvmStatic
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type).build()
    )

    fun selections(): List<CompiledSelection> = root
}
