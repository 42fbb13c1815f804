/*
 * Describes which fields to read from a polymorphic action object, as Apollo compiled selections:
 * __typename plus one inline fragment per concrete action type. Each fragment points at its own
 * private field list, built when the object initializes. actions() hands back the combined list.
 * Which fragment applies is decided by matching __typename against each fragment's possible types.
 * Supporting a new action type therefore needs both a new field list and a new fragment entry in
 * actionFragments.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object PinotActionSelections {
    /**
     * Five of the six per-type lists hold only a non-null id. Each fragment points at its own
     * list, so editing one list changes only that action type's selection.
     */
    private val startGame: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    private val resumeGame: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    private val achievements: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    /**
     * Only the app-store action also asks for packageName. That field is nullable, so parsed data
     * may lack it even when id is present.
     */
    private val appStore: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(name = "packageName", type = GraphQLString.type).build(),
    )

    private val netflixApp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    private val displayPage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
    )

    /**
     * __typename comes first and is non-null because it decides which fragment matches. For
     * example, a response typed PinotResumeGameAction matches only the second fragment and yields
     * just its id. Each fragment lists exactly one possible type, equal to its type condition.
     */
    private val actionFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotStartGameAction",
            possibleTypes = listOf("PinotStartGameAction")
        ).selections(selections = startGame).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotResumeGameAction",
            possibleTypes = listOf("PinotResumeGameAction")
        ).selections(selections = resumeGame).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotNavigateToAchievementsAction",
            possibleTypes = listOf("PinotNavigateToAchievementsAction")
        ).selections(selections = achievements).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotNavigateToAppStoreAction",
            possibleTypes = listOf("PinotNavigateToAppStoreAction")
        ).selections(selections = appStore).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotNavigateToNetflixAppAction",
            possibleTypes = listOf("PinotNavigateToNetflixAppAction")
        ).selections(selections = netflixApp).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotNavigateToDisplayPageAction",
            possibleTypes = listOf("PinotNavigateToDisplayPageAction")
        ).selections(selections = displayPage).build()
    )

    /**
     * Returns the same list instance on every call.
     */
    public fun actions(): List<CompiledSelection> = actionFragments
}
