/*
 * Handles headless achievement commands that arrive as broadcast intents. Each command first looks
 * up the achievements manager, its DAO and its store, then waits for the user agent to be ready.
 * It then branches on the intent action. Depending on the action, it unlocks an achievement
 * through the public games API, broadcasts the current profile's achievement list, shows the
 * panel, deletes one stored achievement, or clears the DAO.
 */
package com.netflix.games.internal.commands

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.awaitReady
import com.netflix.mediaclient.service.user.UserAgent

object AchievementCommands : HeadlessCommandHandler("nf_AchievementCommands") {
    /**
     * Each filter action matches one branch of the when in handle, so a new command needs an entry
     * in both places.
     */
    override fun intentFilters(): List<IntentFilter> {
        return listOf(
            IntentFilter("com.netflixgames.HEADLESS_UNLOCK"),
            IntentFilter("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS"),
            IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE"),
            IntentFilter("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR")
        )
    }

    override suspend fun onCommand(context: Context, platform: NetflixPlatform, intent: Intent) {
        handle(context, platform, intent)
    }

    private suspend fun handle(context: Context, platform: NetflixPlatform, intent: Intent) {
        // services() is asserted non-null and the agent is cast unchecked, so a missing container
        // or agent aborts the command with an exception before any action runs.
        val target = (platform.services()!!.getAgent("GameFeaturesAgent") as GameFeaturesAgent).achievementsManager()

        val manager = target.achievementsDao()
        val repository = target.achievementsStore()
        val userAgent = platform.services()!!.getService(UserAgent::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        // Wait until the user agent is ready before handling the command.
        userAgent.awaitReady()

        when (intent.action) {
            "com.netflixgames.HEADLESS_UNLOCK" -> {
                // A missing "name" extra throws here, so nothing is logged or unlocked.
                val achievementName = intent.getStringExtra("name")!!
                Log.d(
                    logTag(),
                    "debug: trying to unlock $achievementName"
                )
                // The unlock finishes through the callback rather than as a return value, and
                // onUnlockResult only logs the outcome.
                NetflixGames.getInstance().achievementApi.unlockAchievement(
                    achievementName,
                    this::onUnlockResult
                )
            }
            "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> {
                Log.d(logTag(), "debug: tying to fetch Achievement list")
                val profileId = userAgent.getCurrentProfileGuid()!!
                // The list is read from the store for the current profile, with null passed as the
                // second argument.
                val achievements = repository.fetch(
                    profileId,
                    null
                ).achievements

                // This local shadows the incoming intent. The completion broadcast is sent even
                // when achievements is null, just without the "achievementInfos" extra.
                val intent = Intent("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
                if (achievements != null) {
                    // Each achievement becomes one Bundle with four string keys, so two
                    // achievements yield an ArrayList of two bundles.
                    val infos = achievements.map { achievement ->
                        Bundle().apply {
                            putString("name", achievement.name)
                            putString("title", achievement.title)
                            putString("unlockedIconUrl", achievement.unlockedIconUrl)
                            putString("lockedIconUrl", achievement.lockedIconUrl)
                        }
                    }

                    intent.putParcelableArrayListExtra("achievementInfos", ArrayList(infos))
                }
                context.sendBroadcast(intent)
            }
            "com.netflixgames.HEADLESS_SHOW_PANEL" -> {
                Log.d(logTag(), "debug: tying to show Achievement Panel")
                NetflixGames.getInstance().achievementApi.showAchievementsPanel()
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE" -> {
                Log.d(logTag(), "debug: trying to clear Achievements")
                val achievementName = intent.getStringExtra("name")!!
                // Deletion goes through the DAO, keyed by the current profile GUID and the
                // achievement name.
                manager.delete(
                    userAgent.getCurrentProfileGuid()!!,
                    achievementName
                )
            }
            "com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR" -> {
                Log.d(logTag(), "debug: trying to clear DB")
                // No profile is passed, so this call is not tied to the current user.
                manager.clear()
            }
        }
    }

    /**
     * Callback for unlockAchievement that only logs the result.
     */
    private fun onUnlockResult(result: NetflixResult<*>) {
        Log.d(logTag(), "debug: unlock result $result")
    }
}
