/*
 * Sends one batched read-receipt mutation for the achievement entries given at construction and
 * turns the server's reply into results matched back to those entries. sendReadReceipts builds one
 * input per entry, runs the mutation through the MutationExecutor under the user's profile, then
 * maps each returned item to an entry by achievement id using findEntry. If there is no user, the
 * reply is empty or an ApolloException is thrown, errorResults returns a Failure for every entry.
 * Returned items that match no held entry, or whose type is not recognised, are dropped, so the
 * result can be shorter than the input.
 */
package com.netflix.games.progression.achievements.readreceipt

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementErrorCode
import com.netflix.games.progression.achievements.AchievementTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementStatus
import com.netflix.games.progression.achievements.logging.AchievementMetricsLogger
import com.netflix.games.progression.achievements.readreceipt.AchievementReadReceipts.ReadReceiptResult
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.AchievementReadReceiptsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementReadReceiptInput
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementReadReceiptSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.ArchivedAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.impl.responseTag
import com.netflix.nfgsdk.internal.graphql.repository.MutationExecutor

/**
 * Sends read receipts for the given achievements and maps the server's
 * per-achievement answers to results.
 */
class AchievementReadReceiptSender(
    private val netflixUserId: String?,
    private val achievements: List<AchievementEntry>,
    private val executor: MutationExecutor,
    private val logger: AchievementMetricsLogger,
    private val defaultTag: String,
) {

    suspend fun sendReadReceipts(): List<ReadReceiptResult> {
        // Without a user id no request is sent, and every entry gets
        // ERROR_USER_PROFILE_NOT_SELECTED with no tag.
        val userId = netflixUserId ?: return errorResults(AchievementErrorCode.ERROR_USER_PROFILE_NOT_SELECTED)

        // currentTimestamp() is called separately for each entry, once per input.
        val metricInputs = achievements.map {
            AchievementReadReceiptInput(
                it.achievementId,
                AchievementTimestamps.currentTimestamp(),
            )
        }

        val logAccount = AchievementReadReceiptsMutation(metricInputs)
        try {
            // Only ApolloException and its subclasses are caught below, so any other exception
            // reaches the caller.
            val response = executor.execute(
                mutation = logAccount,
                priority = RequestPriority.NORMAL,
                profileId = userId,
                tag = defaultTag,
            )

            val responseMetrics = response.data?.results
            // This response tag is attached to Success results and to the all-entries error list,
            // but it is not passed to the per-item Failure results below.
            val tag = response.responseTag()

            // Null data and an empty results list are handled the same way, as ERROR_UNAVAILABLE
            // for every entry.
            if (responseMetrics.isNullOrEmpty()) {
                return errorResults(
                    errorCode = AchievementErrorCode.ERROR_UNAVAILABLE,
                    tag = tag,
                )
            }

            // mapNotNull removes every branch that yields null. For example, if three entries are
            // sent and the server answers with two successes and one item of another type, the
            // list holds two results.
            return responseMetrics.mapNotNull { responseMetric ->
                when (responseMetric.__typename) {
                    // Each item is dispatched by its GraphQL __typename, compared against the
                    // generated type names.
                    AchievementReadReceiptSuccess.type.name -> {
                        val key = responseMetric.onReadReceiptSuccess?.achievementId
                        val success = responseMetric.onReadReceiptSuccess
                        val achievement = findEntry(key)

                        // On success, the entry copy gets readReceiptTimestamp parsed from readAt
                        // (the logger receives parse problems) and status UNLOCKED_NOTIFIED.
                        if (success != null && achievement != null) {
                            // findEntry looked the entry up by this same id, so a found entry
                            // always matches here. The else branch only logs ERROR_INTERNAL and
                            // drops the item.
                            if (achievement.achievementId == success.achievementId) {
                                ReadReceiptResult.Success(
                                    entry = achievement.copy(
                                        readReceiptTimestamp = AchievementTimestamps.parseTimestamp(
                                            success.readAt.toString(),
                                            AchievementActionType.achievementReadReceipt,
                                            achievement.achievementId,
                                            logger,
                                        ),
                                        status = AchievementStatus.UNLOCKED_NOTIFIED,
                                    ),
                                    tag = tag,
                                )
                            } else {
                                // this should never happen
                                logger.logError(
                                    AchievementErrorCode.ERROR_INTERNAL,
                                    AchievementActionType.achievementReadReceipt,
                                    0,
                                    success.achievementId,
                                    IllegalStateException(
                                        "mismatch " + achievement.achievementId + " of " + success.achievementId + " "
                                    ),
                                    defaultTag,
                                )
                                null
                            }
                        } else {
                            // A missing success fragment, or an id that is not among the held
                            // entries, drops the item without logging.
                            null
                        }
                    }

                    UnknownAchievementError.type.name -> {
                        // If no held entry has the error's id, return@mapNotNull skips this item
                        // instead of producing a Failure.
                        ReadReceiptResult.Failure(
                            errorCode = AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT,
                            entry = findEntry(responseMetric.onAchievementError?.achievementId) ?: return@mapNotNull null,
                            message = responseMetric.onAchievementError?.message,
                        )
                    }

                    ArchivedAchievementError.type.name -> {
                        // The entry id is read from onAchievementError, but the message is read
                        // from onArchivedAchievementError.
                        ReadReceiptResult.Failure(
                            errorCode = AchievementErrorCode.ERROR_ARCHIVED_ACHIEVEMENT,
                            entry = findEntry(responseMetric.onAchievementError?.achievementId) ?: return@mapNotNull null,
                            message = responseMetric.onArchivedAchievementError?.message,
                        )
                    }

                    else -> null
                }
            }
        } catch (e: ApolloException) {
            // Network failures are reported as ERROR_NETWORK. Every other Apollo failure is
            // reported as ERROR_INTERNAL.
            val errorCode = if (e is ApolloNetworkException) {
                AchievementErrorCode.ERROR_NETWORK
            } else {
                AchievementErrorCode.ERROR_INTERNAL
            }
            // One log entry covers the whole batch, with the list's string form in place of a
            // single achievement id.
            logger.logError(
                errorCode,
                AchievementActionType.achievementReadReceipt,
                0,
                achievements.toString(),
                e,
                defaultTag,
            )
            return errorResults(errorCode)
        }
    }

    private fun errorResults(
        errorCode: AchievementErrorCode,
        message: String? = null,
        tag: String? = null,
    ): List<ReadReceiptResult> {
        // Builds one Failure per held entry with the given code and tag, so an empty achievements
        // list gives an empty result.
        return achievements.map {
            ReadReceiptResult.Failure(
                errorCode = errorCode,
                entry = it,
                message = null,
                tag = tag,
            )
        }
    }

    private fun findEntry(metric: String?): AchievementEntry? {
        // Linear search. When ids are duplicated, the first matching entry wins.
        return achievements.firstOrNull { it.achievementId == metric }
    }
}
