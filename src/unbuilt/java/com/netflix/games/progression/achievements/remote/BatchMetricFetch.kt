/*
 * Sends one GraphQL unlock mutation for a batch of achievement entries and turns the reply into
 * one result per matched entry. `execute` checks the profile, builds one input per entry, calls
 * `Repository.executeMutation`, then maps each returned item back to its entry by achievement id.
 * The item's GraphQL typename picks the outcome. Failures that hit the whole batch, such as a
 * missing profile, a thrown `ApolloException` or empty data, go through `failAll`, which fails
 * every entry with the same code. Items that match no entry, or that have an unrecognised
 * typename, are dropped, so the result list can be shorter than the input.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementErrorCode
import com.netflix.games.progression.achievements.UnlockTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.UnlockState
import com.netflix.games.progression.achievements.reporting.AchievementErrorReporter
import com.netflix.mediaclient.service.net.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.Repository
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ArchivedAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockAchievementInput
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockAchievementSuccess
import com.netflix.nfgsdk.internal.graphql.impl.requestInfo

class BatchMetricFetch(
    private val profileId: String?,
    private val achievements: List<AchievementEntry>,
    private val repository: Repository,
    private val reporter: AchievementErrorReporter,
    private val sessionId: String?,
) {
    /**
     * On whole-batch failures there is one result per entry, in input order. Otherwise there is
     * one result per recognised, matched reply item. For example, 3 entries and a reply holding
     * one success and one unknown-achievement error gives 2 results.
     */
    suspend fun execute(): List<MetricsSource.Result> {
        // With no profile, no request is sent, and every entry fails with no message and no
        // request info.
        if (profileId == null) {
            return failAll(AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED, null, null)
        }
        // `currentTimestamp` is called once per entry, so each input carries its own client time.
        val queryInputList = achievements.map {
            UnlockAchievementInput(it.achievementId, UnlockTimestamps.currentTimestamp())
        }
        val query: Mutation<UnlockAchievementsMutation.Data> = UnlockAchievementsMutation(queryInputList)
        // `reportFailure` maps a thrown `ApolloException` to a network or internal code and fails
        // the whole batch.
        val response: ApolloResponse<UnlockAchievementsMutation.Data> = try {
            repository.executeMutation(
                query,
                RequestPriority.NORMAL,
                profileId,
                sessionId = sessionId
            )
        } catch (ex: ApolloException) {
            return reportFailure(ex)
        }
        return try {
            val data = response.data?.unlockAchievements
            val requestInfo = response.requestInfo()
            // A null or empty unlock list fails every entry with `ERROR_INTERNAL`, but unlike the
            // exception paths it keeps the request info.
            if (data.isNullOrEmpty()) {
                return failAll(AchievementErrorCode.ERROR_INTERNAL, null, requestInfo)
            }

            // Each result is matched to its entry and mapped by its GraphQL typename
            data.mapNotNull { batchItem ->
                when (batchItem.__typename) {
                    // On success, the entry's status comes from the server's `unlockedAt`, parsed
                    // through `UnlockTimestamps.parseTimestamp`, and its notification is set so
                    // that the user is told of the unlock.
                    UnlockAchievementSuccess.type.name -> {
                        val result = batchItem.onUnlockSuccess
                        val metricId = result?.achievementId
                        val achievement = batchItem.onUnlockSuccess
                        val existingEntry = findEntry(metricId, achievements)
                        if (achievement != null && existingEntry != null) {
                            if (existingEntry.achievementId == achievement.achievementId) {
                                MetricsSource.Result.Success(
                                    existingEntry.copy(
                                        status = UnlockTimestamps.parseTimestamp(
                                            achievement.unlockedAt.toString(),
                                            AchievementActionType.achievementUnlock,
                                            existingEntry.achievementId,
                                            reporter
                                        ),
                                        notification = UnlockState.UNLOCKED_NOTIFY_USER
                                    ),
                                    requestInfo
                                )
                            } else {
                                // When the ids differ, the error is reported with the server's id
                                // and this item yields no result.
                                reporter.reportError(
                                    AchievementErrorCode.ERROR_INTERNAL,
                                    AchievementActionType.achievementUnlock,
                                    0,
                                    achievement.achievementId,
                                    IllegalStateException("mismatch ${existingEntry.achievementId} of ${achievement.achievementId} "),
                                    sessionId
                                )
                                null
                            }
                        } else null
                    }

                    // An unknown-achievement item becomes a Failure for its entry and carries the
                    // server's message; if no entry matches, the item is dropped.
                    UnknownAchievementError.type.name -> {
                        val metricId = batchItem.onUnlockError?.achievementId
                        val errorMessage = batchItem.onUnlockError?.message
                        val failedEntry = findEntry(metricId, achievements)
                        if (failedEntry != null) MetricsSource.Result.Failure(
                            AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            failedEntry,
                            errorMessage,
                            requestInfo
                        ) else null
                    }

                    // Handled the same way as the unknown case, but with the archived error code.
                    ArchivedAchievementError.type.name -> {
                        val metricId = batchItem.onUnlockError?.achievementId
                        val errorMessage = batchItem.onUnlockError?.message
                        val failedEntry = findEntry(metricId, achievements)
                        if (failedEntry != null) MetricsSource.Result.Failure(
                            AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            failedEntry,
                            errorMessage,
                            requestInfo
                        ) else null
                    }

                    else -> null
                }
            }
        } catch (ex: ApolloException) {
            // An `ApolloException` raised while reading the reply also fails the whole batch,
            // discarding any results already mapped.
            reportFailure(ex)
        }

    }

    /**
     * Only `ApolloNetworkException` counts as a network error; every other Apollo failure is
     * internal. The whole entry list, as text, goes in the id slot of the report.
     */
    private fun reportFailure(ex: ApolloException): List<MetricsSource.Result> {
        val errorCode =
            if (ex is ApolloNetworkException) AchievementErrorCode.ERROR_NETWORK else AchievementErrorCode.ERROR_INTERNAL
        reporter.reportError(errorCode, AchievementActionType.achievementUnlock, 0, achievements.toString(), ex, sessionId)
        return failAll(errorCode, ex.message, requestInfo = null)
    }

    /**
     * Builds one Failure per entry, in order, all with the same code, message and request info; an
     * empty entry list gives an empty result.
     */
    private fun failAll(
        errorCode: AchievementErrorCode, errorMessage: String?, requestInfo: String?
    ): List<MetricsSource.Result> = achievements.map { entry ->
        MetricsSource.Result.Failure(errorCode, entry, errorMessage, requestInfo)
    }

    /**
     * Returns the first entry with an equal id, so duplicate ids in the batch all resolve to the
     * earliest one. A null or unmatched id gives null, and the caller then drops that item.
     */
    private fun findEntry(
        metricId: String?,
        entries: List<AchievementEntry>
    ): AchievementEntry? = entries.firstOrNull { it.achievementId == metricId }
}
