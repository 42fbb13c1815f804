/*
 * Builds the Apollo union type NGPAchievement_UnlockOutcome once from three member types,
 * including NGPAchievement_UnknownAchievementError, and caches it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UnlockOutcomeUnionType {
    companion object {
        val cachedType: UnionType = UnionType(
            "NGPAchievement_UnlockOutcome",
            entityToBytes.set.set(),
            NGPAchievement_UnknownAchievementError.objectType(),
            onRequestFinished.diff.diff()
        )
	}
}
