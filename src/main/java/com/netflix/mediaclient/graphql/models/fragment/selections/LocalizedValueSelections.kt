/*
 * Describes, as Apollo compiled selections, what to fetch from a localized string object: its
 * __typename and a nullable `value` field whose one argument is bound to the operation's `locale`
 * variable, so the same selection returns text in whichever locale the query is run with.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CommonDefinitions
import com.netflix.mediaclient.graphql.models.type.ScalarTypes

/**
 * Compiled GraphQL selections of a localized string value, resolved for the `locale` variable.
 */
object LocalizedValueSelections {
    /**
     * Built once when the object initializes. Only __typename is non-null. The argument's value is
     * a variable reference, not a literal, so every operation that embeds these selections must
     * supply `locale`.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.STRING.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = ScalarTypes.STRING.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(CommonDefinitions.stringField.argumentName())
                    .value(CompiledVariable("locale"))
                    .build()
            )
        ).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return valueSelections
    }
}
