/*
 * Reports a batch of achievement entries through the repository and turns the reply into results,
 * moving accepted entries to the UNLOCKED_NOTIFIED state. sendNotifications checks the profile,
 * builds one input per entry, makes the call and hands the reply to mapResults. mapResults matches
 * each reply item back to an entry through findEntry. A missing profile, an empty reply or an
 * ApolloException instead yields a Failure for every entry via errorResults. The profile and entry
 * list are fixed at construction, so each instance serves one batch.
 */
package com.netflix.games.achievements.a

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.valueOf
import com.netflix.games.achievements.a.AuthFailureError.NetworkError as AchievementResult
import com.netflix.games.achievements.a.AuthFailureError.NetworkError.Success as AchievementSuccess
import com.netflix.games.achievements.a.AuthFailureError.NetworkError.Failure as AchievementFailure
import com.netflix.games.achievements.db.NetworkError as AchievementState
import com.netflix.games.achievements.e.NetworkError as AchievementCl
import com.netflix.mediaclient.a.e.e.d.ParseError as RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger as ListOfAchievementsReadReceiptMutation
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.NoConnectionError as ReadReceipt
import com.netflix.nfgsdk.internal.graphql.data.b.cancelSession as ReadReceiptInsertion
import com.netflix.nfgsdk.internal.graphql.data.b.getAllSnapshotsToSend as UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession as CannotPostReadReceipt
import com.netflix.nfgsdk.internal.graphql.data.b.resetState as ReadReceiptInput
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError as GraphQLRepository

/**
 * achievementsToNotify is both the request payload and the lookup table for reply items, so for a
 * duplicated id its order decides which entry findEntry returns.
 */
internal class AchievementNotifier(
    private val profileId: String?,
    private val achievementsToNotify: List<AchievementEntry>,
    private val graphQLRepository: GraphQLRepository,
    private val achievementCl: AchievementCl
) {

    /**
     * Results cover only entries the reply mentions in a known form, in reply order: for entries
     * A, B, C and a reply with a success for A and an unknown-achievement error for B, the result
     * is [Success(updated A), Failure(ERROR_UNKNOWN_ACHIEVEMENT, B, msg)], with nothing for C.
     */
    suspend fun sendNotifications(): List<AchievementResult> {
        // Without a profile no call is made and every entry fails with
        // ERROR_USER_PROFILE_NOT_SELECTED.
        if (profileId == null) {
            return achievementsToNotify.errorResults(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }
        // Each input carries the same id that findEntry later matches reply items against.
        val queryInput = achievementsToNotify.map { entry ->
            ReadReceiptInput(
                entry.NoConnectionError(),
                valueOf.NetworkError.NetworkError()
            )
        }
        // Only ApolloException is caught here; any other exception propagates to the caller.
        return try {
            val result = graphQLRepository.AuthFailureError(
                ListOfAchievementsReadReceiptMutation(queryInput),
                RequestPriority.NORMAL,
                profileId
            ).data?.NoConnectionError()

            achievementsToNotify.mapResults(result)
        } catch (e: ApolloException) {
            (if (e is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL).also { status ->
                achievementCl.JSONException(status, AchievementActionType.achievementReadReceipt, 0, achievementsToNotify.toString(), e)
            }.run {
                // The failure is logged once for the whole batch, with 0 and the list's text.
                // Every entry then gets a Failure with that same status: ERROR_NETWORK for network
                // exceptions and ERROR_INTERNAL for all others.
                achievementsToNotify.errorResults(this)
            }
        }
    }

    private fun List<AchievementEntry>.mapResults(result: List<ReadReceipt>?): List<AchievementResult> {
        // A null or empty reply fails every entry with ERROR_UNAVAILABLE; an empty input list
        // therefore still yields an empty result.
        if (result.isNullOrEmpty()) {
            return errorResults(AchievementStatus.ERROR_UNAVAILABLE)
        }

        val achievementEntries = mutableListOf<AchievementResult>()

        for (item in result) {
            // Each reply item is dispatched on the type name it reports, compared with the name of
            // each known kind; any other kind maps to null and is dropped.
            val achievementMapping = when (item.JSONException()) {
                ReadReceiptInsertion.ParseError.AuthFailureError().name -> {
                    val insertion = item.AuthFailureError()
                    val thisAchievement = insertion?.ParseError()
                    val thisEntry = findEntry(thisAchievement)
                    // A missing payload, or an id that is not in this batch, drops the item
                    // instead of failing the batch.
                    if (insertion == null || thisEntry == null) {
                        null
                    } else if (thisEntry.NoConnectionError() != insertion.ParseError()) {
                        val exception = IllegalStateException("mismatch ${thisEntry.NoConnectionError()} of ${insertion.ParseError()} ")
                        achievementCl.JSONException(AchievementStatus.ERROR_INTERNAL, AchievementActionType.achievementReadReceipt, 0, insertion.ParseError(), exception)
                        null
                    } else {
                        // The copy keeps every other field of the entry and only updates
                        // lastTimeNotifiedMs and the state; the raw value is passed as text
                        // together with the entry id and achievementCl.
                        val lastTimeNotified = valueOf.NetworkError.NetworkError(insertion.NetworkError().toString(), AchievementActionType.achievementReadReceipt, thisEntry.NoConnectionError(), achievementCl)
                        AchievementSuccess(thisEntry.copy(lastTimeNotifiedMs = lastTimeNotified, state = AchievementState.UNLOCKED_NOTIFIED))
                    }
                }
                // Becomes a Failure carrying the reply's message, which may be null; an id outside
                // the batch yields no result.
                UnknownAchievementError.JSONException.NoConnectionError().name -> {
                    val errorReceipts = item.NoConnectionError()
                    val errorId = errorReceipts?.AuthFailureError()
                    val status = AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
                    val thisEntry = findEntry(errorId)
                    val msg = errorReceipts?.ParseError()
                    thisEntry?.let {
                        AchievementFailure(status, it, msg)
                    }
                }
                CannotPostReadReceipt.ParseError.NoConnectionError().name -> {
                    val errorPost = item.ParseError()
                    // the achievement id comes from the shared error fragment, the message from this one
                    val errorId = item.NoConnectionError()?.AuthFailureError()
                    val msg = errorPost?.AuthFailureError()
                    // Archived items use the same Failure shape as unknown ones, only with
                    // ERROR_ARCHIVED_ACHIEVEMENT.
                    val status = AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
                    val thisEntry = findEntry(errorId)
                    thisEntry?.let {
                        AchievementFailure(status, it, msg)
                    }
                }
                else -> null
            }
            // Null mappings are skipped, so the result can be shorter than the input, and two
            // reply items for one id produce two results.
            achievementMapping?.let {
                achievementEntries.add(it)
            }
        }
        return achievementEntries
    }

    /**
     * Returns the first entry with an equal id; a null targetId finds nothing unless some entry's
     * id is itself null.
     */
    private fun findEntry(targetId: String?): AchievementEntry? = achievementsToNotify.find { it.NoConnectionError() == targetId }

    private companion object {
        /**
         * Builds one Failure per entry in input order, all sharing the status and message, which
         * defaults to null; an empty list gives an empty result.
         */
        private fun List<AchievementEntry>.errorResults(failureStatus: AchievementStatus, errorMessage: String? = null): List<AchievementResult> {
            return mutableListOf<AchievementResult>().apply {
                this@errorResults.forEach { item ->
                    add(AchievementFailure(failureStatus, item, errorMessage))
                }
            }
        }
    }
}
