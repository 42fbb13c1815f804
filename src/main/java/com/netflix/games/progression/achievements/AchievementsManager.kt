package com.netflix.games.progression.achievements

import android.content.Context
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.remote.AchievementStore
import com.netflix.games.progression.achievements.remote.AchievementsRemoteSource
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * The achievements that the games features agent hands the headless achievement commands: the
 * device's stored entries and the server's list over the signed-in GraphQL repository.
 */
internal class AchievementsManager(context: Context, private val repository: () -> GraphQLRepository?) {
    private val store = AchievementLocalStore.of(context)

    fun achievementsDao(): AchievementLocalStore = store

    fun achievementsStore(): AchievementStore = AchievementsRemoteSource(repository())
}
