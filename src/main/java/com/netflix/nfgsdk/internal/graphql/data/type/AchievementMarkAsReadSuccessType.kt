/*
 * Keeps one descriptor for the GraphQL object type NGPAchievement_MarkAsReadSuccess, built on
 * first use and returned by type() and Meta.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object AchievementMarkAsReadSuccessType {
    private val objectType: ObjectType =
        ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = AchievementMarkAsReadSuccessType.type()
    }
}
