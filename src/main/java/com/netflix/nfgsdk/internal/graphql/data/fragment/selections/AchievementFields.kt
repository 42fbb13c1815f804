/*
 * Describes, as Apollo compiled selections, the fields read for an achievement whose concrete type
 * decides its extra fields. __typename is selected first so the two inline fragments can be
 * matched. An unlocked achievement adds its unlock and read times, and a locked one adds its
 * hidden flag. Callers get the tree through selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeScalar
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for an achievement, split by its unlocked and locked types.
 */
object AchievementFields {
    /**
     * Declared above achievementFields because object properties initialize top to bottom, and a
     * later one would still be null when the fragment builder reads it. unlockedAt is required and
     * markedReadAt may be absent.
     */
    private val unlockedFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "unlockedAt", type = DateTimeScalar.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "markedReadAt", type = DateTimeScalar.type)
            .build()
    )

    private val hiddenFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "isHidden", type = BooleanScalar.type.notNull())
            .build()
    )

    private val achievementFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename", type = StringScalar.type)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAchievement_Unlocked",
            possibleTypes = listOf("NGPAchievement_Unlocked")
        )
            .selections(unlockedFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPAchievement_Locked",
            possibleTypes = listOf("NGPAchievement_Locked")
        )
            .selections(hiddenFields)
            .build()
    )

    /**
     * Returns the same list, built once when the object initializes, on every access.
     */
    val selections: List<CompiledSelection>
        get() = achievementFields
}
