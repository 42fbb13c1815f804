/*
 * Declares the suspend-based contract for fetching, saving and updating a profile's achievements
 * remotely, plus the result types these calls return. Each result carries an AchievementStatus, an
 * optional entry or list, and an optional trace id. Success variants fix their status at OK, while
 * Failure variants take any status. The attach method takes a GraphQLRepository.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

interface AchievementStore {
    /**
     * Per-entry outcome: save and update each return a list of these.
     */
    interface AchievementResult {
        val status: AchievementStatus
        val achievement: AchievementEntry?
        val traceId: String?

        data class Success(
            override val achievement: AchievementEntry,
            override val traceId: String?,
        ) : AchievementResult {
            // The status is fixed here, so a Success can never report an error status and callers
            // can branch on status alone.
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * The entry is optional, so a failure may or may not carry the achievement it concerns.
         */
        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null,
            override val traceId: String? = null,
        ) : AchievementResult
    }

    interface AchievementListResult {
        val status: AchievementStatus
        val achievements: List<AchievementEntry>?
        val traceId: String?

        data class Success(
            override val achievements: List<AchievementEntry>?,
            override val traceId: String?,
        ) : AchievementListResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        data class Failure(
            override val status: AchievementStatus,
            override val traceId: String? = null,
        ) : AchievementListResult {
            /**
             * Typed Nothing? and always null, so a failed list never exposes entries, whereas a
             * Success may still hold a null list.
             */
            override val achievements: Nothing? = null
        }
    }

    /**
     * A trace id is passed in, and the result carries its own traceId field.
     */
    suspend fun fetch(
        profileId: String,
        traceId: String?,
    ): AchievementListResult

    suspend fun save(
        profileId: String,
        achievements: List<AchievementEntry>,
        traceId: String?,
    ): List<AchievementResult>

    suspend fun update(
        profileId: String,
        achievements: List<AchievementEntry>,
        traceId: String?,
    ): List<AchievementResult>

    fun attach(repository: GraphQLRepository)
}
