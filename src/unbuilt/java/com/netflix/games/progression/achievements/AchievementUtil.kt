package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.callback.AchievementCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AchievementUtil {
    companion object {
        private val format =
            object : ThreadLocal<SimpleDateFormat>() {
                override fun initialValue(): SimpleDateFormat =
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.US,
                    )
            }

        /**
         * Asks the GameFeaturesAgent whether the achievements feature is enabled.
         * @return True if games achievements feature is enabled, false otherwise
         */
        fun isFeatureEnabled(): Boolean = isGameFeaturesEnabled()

        /**
         * Converts RFC3339 to Unix Time.
         * @param rfc3339Format The RFC3339 formatted date string.
         * @param actionType observability metadata if we call callback with failure
         * @param traceId observability metadata
         * @param callback notified when parsing fails.
         * @return The parsed time in milliseconds, or 1689231600 if parsing fails.
         */
        fun convertRfc3339ToUnixTime(
            rfc3339Format: String,
            actionType: AchievementActionType,
            traceId: String,
            callback: AchievementCallback
        ): Long {
            // Each thread has its own formatter; its time zone is reset to UTC before each
            // parse.
            val dateFormat = format.get()!!
            // Parse in UTC
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Fallback returned on any parse failure, after the callback has been told
            // ERROR_INTERNAL.
            var result = 1689231600L
            try {
                // Needs milliseconds and a literal Z, e.g. 2024-01-01T00:00:00.000Z gives
                // 1704067200000; other offsets or no fraction fall back.
                val msUtc: Long = dateFormat.parse(rfc3339Format)!!.time
                result = msUtc
            } catch (e: Exception) {
                Log.error("nf_achievementUtil", "convertRfc3339ToUnixTime exception $rfc3339Format", e)
                callback.onComplete(
                    AchievementStatus.ERROR_INTERNAL,
                    actionType,
                    0,
                    traceId,
                    e,
                    null
                )
            }
            return result
        }

        /**
         * Yields false if the platform, registry, agent or feature is missing, or the agent has
         * another type.
         */
        private fun isGameFeaturesEnabled(): Boolean {
            var result = false
            val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty
            val agentRegistry = netflixPlatform?.services()
            agentRegistry?.getAgent("GameFeaturesAgent")?.let { agent ->
                (agent as? GameFeaturesAgent)?.getAchievementsFeature()?.let { feature ->
                    result = feature.isEnabled()
                }

                // Logged only when the agent lookup succeeds.
                Log.debug("nf_achievementUtil", "isFeatureEnabled $result")
            }
            return result
        }

        fun toDate(ms: Long): Date = Date(ms)

        fun randomId(): String = UUID.randomUUID().toString()

        fun currentTime(): Long = com.netflix.games.internal.TimeProvider.currentTimeMillis()

        fun isExpired(updatedAtTime: Long?): Boolean {
            // Inclusive boundary: a gap of exactly 259200000 ms already counts as expired.
            updatedAtTime?.let {
                // Expired once 72 hours have passed
                return currentTime() - it >= 259200000L
            }
            // A null timestamp is never treated as expired.
            return false
        }

        fun isAtLeastTen(num: Int): Boolean = num >= 10
    }
}
