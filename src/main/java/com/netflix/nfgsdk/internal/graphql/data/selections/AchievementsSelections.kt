/*
 * Builds, when the object is first initialized, the Apollo compiled selection tree for the query
 * field ngpAchievements. That field is a non-null list of non-null NGPAchievement objects. Each
 * entry requests __typename plus a fragment on NGPAchievement whose fields come from
 * AchievementFragmentSelections. The public achievements property returns this prebuilt tree, and
 * the inner list must be declared before the outer one that references it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AchievementFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement as NGPAchievementType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object AchievementsSelections {

    /**
     * __typename is requested as a non-null string so each entry can be matched against the
     * fragment's typeCondition. The fragment lists NGPAchievement as its only possible type.
     */
    private val achievementFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAchievement",
            possibleTypes = listOf("NGPAchievement"),
        ).selections(
            selections = AchievementFragmentSelections.selections(),
        ).build(),
    )
    /**
     * The type reads inside out: notNull on the element, then list, then notNull on the list, so
     * neither the list nor any entry may be null.
     */
    private val achievementsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpAchievements",
            type = NGPAchievementType.Companion.type().notNull().list().notNull(),
        ).selections(
            selections = achievementFragmentSelections,
        ).build(),
    )

    /**
     * Every call returns the same list instance built during object initialization.
     */
    @JvmStatic
    val achievements: List<CompiledSelection>
        get() = achievementsSelections
}
