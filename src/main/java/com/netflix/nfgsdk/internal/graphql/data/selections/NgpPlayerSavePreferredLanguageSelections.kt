/*
 * Holds the compiled selection tree for the mutation that saves a player's preferred language,
 * built in a single property initializer and returned by selections(). The field takes one
 * argument bound to the operation variable preferredLanguage. Its result can be one of three
 * concrete outcome types. So the tree always asks for __typename and then adds one
 * type-conditioned fragment per outcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_SavePreferredLanguageOutcome

/** Compiled GraphQL selections for the `ngpPlayer_savePreferredLanguage` field. */
object NgpPlayerSavePreferredLanguageSelections {
    /**
     * At runtime only the fragment whose typeCondition matches the returned __typename applies.
     * For example, a value with __typename NGPPlayer_SavePreferredLanguageSuccess yields a
     * non-null preferredLanguageForGame. Either error type yields only description, which has no
     * notNull() wrapper and so may be null.
     */
    private val savePreferredLanguageField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPlayer_savePreferredLanguage",
            type = NGPPlayer_SavePreferredLanguageOutcome.set()
        ).arguments(listOf(
            CompiledArgument.Builder(NgpMutationTypes.arguments.preferredLanguageName())
                .value(CompiledVariable("preferredLanguage"))
                .build()
        )).selections(listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_SavePreferredLanguageSuccess",
                possibleTypes = listOf("NGPPlayer_SavePreferredLanguageSuccess")
            ).selections(listOf(
                CompiledField.Builder(
                    name = "preferredLanguageForGame",
                    type = GqlTypes.scalars.stringType().notNull()
                ).build()
            )).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_PreferredLanguageInvalidError",
                possibleTypes = listOf("NGPPlayer_PreferredLanguageInvalidError")
            ).selections(listOf(
                CompiledField.Builder(
                    name = "description",
                    type = GqlTypes.scalars.stringType()
                ).build()
            )).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer_SavePreferredLanguageError",
                possibleTypes = listOf("NGPPlayer_SavePreferredLanguageError")
            ).selections(listOf(
                CompiledField.Builder(
                    name = "description",
                    type = GqlTypes.scalars.stringType()
                ).build()
            )).build()
        )).build()
    )

    /**
     * Every call returns the same list instance, and this is the only way callers reach the tree.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = savePreferredLanguageField
}
