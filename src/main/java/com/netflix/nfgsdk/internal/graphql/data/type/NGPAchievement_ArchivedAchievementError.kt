/*
 * Declares the GraphQL object type NGPAchievement_ArchivedAchievementError as one shared
 * ObjectType with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_ArchivedAchievementError {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("NGPAchievement_ArchivedAchievementError").build()
    }
}
