/*
 * Describes the NGPAchievement_AchievementLockedError GraphQL object type, which is built once and
 * returned by both type() and its Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AchievementLockedError {
    private val objectType: ObjectType = ObjectType.Builder("NGPAchievement_AchievementLockedError").build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = AchievementLockedError.type()
    }
}
