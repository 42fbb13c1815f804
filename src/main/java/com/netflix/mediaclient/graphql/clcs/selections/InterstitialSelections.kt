/*
 * Builds the compiled selection trees of the interstitial restore query and the screen-update
 * mutation from two small private helpers. Each tree names a root field, asks for __typename on
 * every object level, and leaves the screen or effect body to fragment spreads.
 */
package com.netflix.mediaclient.graphql.clcs.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

/**
 * Builds a new non-null __typename field on each call, one for each object level that asks for it.
 */
private fun typename() = CompiledField.Builder("__typename", StringType.type.notNull()).build()

/**
 * Makes a spread whose only possible type is its own condition, with no sub-selections of its own.
 */
private fun spread(typeCondition: String) = CompiledFragment.Builder(typeCondition, listOf(typeCondition)).build()

/** Compiled selections of the interstitial restore query: the restored screen. */
object InterstitialRestoreScreenQuery_Selections {
    fun rootSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("clcsRestoreScreen", StringType.type).selections(listOf(typename(), spread("CLCSScreen"))).build(),
    )
}

/** Compiled selections of the interstitial screen update: an effect or a transition to a screen. */
object InterstitialScreenUpdateMutation_Selections {
    /**
     * clcsScreenUpdate resolves to one of two inline fragments: an effect, or a transition
     * carrying a non-null screen and an optional replaceCurrentScreen.
     */
    fun rootSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("clcsScreenUpdate", StringType.type).selections(
            listOf(
                typename(),
                CompiledFragment.Builder("CLCSScreenUpdateEffect", listOf("CLCSScreenUpdateEffect")).selections(
                    listOf(CompiledField.Builder("effect", StringType.type.notNull()).selections(listOf(typename(), spread("CLCSEffect"))).build()),
                ).build(),
                CompiledFragment.Builder("CLCSScreenUpdateTransition", listOf("CLCSScreenUpdateTransition")).selections(
                    listOf(
                        CompiledField.Builder("screen", StringType.type.notNull()).selections(listOf(typename(), spread("CLCSScreen"))).build(),
                        CompiledField.Builder("replaceCurrentScreen", StringType.type).build(),
                    ),
                ).build(),
            ),
        ).build(),
    )
}
