/*
 * Unlocks a batch of achievement entries through the repository and turns the reply into results,
 * moving accepted entries to the UNLOCKED_NOTIFY_USER state. unlockAchievements checks the
 * profile, builds one input per entry, makes the call and passes the reply to mapResults.
 * mapResults pairs each reply item with an entry through findEntry. A missing profile, an empty
 * reply or an ApolloException fails every entry through errorResults. Profile and entry list are
 * set at construction, so an instance handles one batch.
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
import com.netflix.nfgsdk.internal.graphql.data.b.dumpEvent as CannotPostUnlock
import com.netflix.nfgsdk.internal.graphql.data.b.flushPriorityEvent as UnlockInput
import com.netflix.nfgsdk.internal.graphql.data.b.getAllSnapshotsToSend as UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.b.setEventSender as UnlockInsertion
import com.netflix.nfgsdk.internal.graphql.data.reportOnStartSession as ListOfAchievementsUnlockMutation
import com.netflix.nfgsdk.internal.graphql.data.reportOnStartSession.NetworkError as Unlock
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError as GraphQLRepository

/**
 * achievementsToUnlock serves as both the payload and the table reply items are looked up in, so
 * for repeated ids its order decides which entry wins.
 */
internal class AchievementUnlocker(
    private val profileId: String?,
    private val achievementsToUnlock: List<AchievementEntry>,
    private val graphQLRepository: GraphQLRepository,
    private val achievementCl: AchievementCl
) {

    /**
     * Output follows reply order and covers only recognised items: entries A, B, C with a reply
     * holding a success for A and an archived error for C give [Success(updated A),
     * Failure(ERROR_ARCHIVED_ACHIEVEMENT, C, msg)], with nothing for B.
     */
    suspend fun unlockAchievements(): List<AchievementResult> {
        // No profile means no call, and every entry fails with ERROR_USER_PROFILE_NOT_SELECTED.
        if (profileId == null) {
            return achievementsToUnlock.errorResults(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }
        // Inputs are keyed by the id that findEntry compares reply items with.
        val queryInput = achievementsToUnlock.map { entry ->
            UnlockInput(
                entry.NoConnectionError(),
                valueOf.NetworkError.NetworkError()
            )
        }
        // Only ApolloException is handled; other exceptions reach the caller.
        try {
            val result = graphQLRepository.AuthFailureError(
                ListOfAchievementsUnlockMutation(queryInput),
                RequestPriority.NORMAL,
                profileId
            ).data?.JSONException()

            return achievementsToUnlock.mapResults(result)
        } catch (e: ApolloException) {
            // Returned failures always carry ERROR_INTERNAL, while the logged status is
            // ERROR_NETWORK for network exceptions; logging happens once for the batch, with 0 and
            // the list's text.
            return achievementsToUnlock.errorResults(
                AchievementStatus.ERROR_INTERNAL
            ).also {
                achievementCl.JSONException(
                    if (e is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL,
                    AchievementActionType.achievementUnlock,
                    0,
                    achievementsToUnlock.toString(),
                    e
                )
            }
        }
    }

    private fun List<AchievementEntry>.mapResults(result: List<Unlock>?): List<AchievementResult> {
        // A null or empty reply fails every entry with ERROR_UNAVAILABLE, so empty input still
        // gives empty output.
        if (result.isNullOrEmpty()) {
            return errorResults(AchievementStatus.ERROR_UNAVAILABLE)
        }

        val achievementEntries = mutableListOf<AchievementResult>()

        for (item in result) {
            // Items are routed by the type name they report; an unrecognised name yields null and
            // the item is dropped.
            val achievementMapping = when (item.ParseError()) {
                UnlockInsertion.JSONException.AuthFailureError().name -> {
                    val insertion = item.NetworkError()
                    val thisAchievement = insertion?.AuthFailureError()
                    val thisEntry = findEntry(thisAchievement)

                    // An item without a payload, or whose id is not in the batch, is dropped
                    // silently.
                    if (insertion == null || thisEntry == null) {
                        null
                    } else if (thisEntry.NoConnectionError() != insertion.AuthFailureError()) {
                        val exception = IllegalStateException("mismatch ${thisEntry.NoConnectionError()} of ${insertion.AuthFailureError()} ")
                        achievementCl.JSONException(AchievementStatus.ERROR_INTERNAL, AchievementActionType.achievementUnlock, 0, insertion.AuthFailureError(), exception)
                        null
                    } else {
                        // Only lastTimeUnlockedMs and the state change in the copy; the raw value
                        // goes in as text along with the entry id and achievementCl.
                        val lastTimeUnlocked = valueOf.NetworkError.NetworkError(insertion.NetworkError().toString(), AchievementActionType.achievementUnlock, thisEntry.NoConnectionError(), achievementCl)
                        AchievementSuccess(thisEntry.copy(lastTimeUnlockedMs = lastTimeUnlocked, state = AchievementState.UNLOCKED_NOTIFY_USER))
                    }
                }
                // Becomes a Failure with the reply's message, which may be null, or nothing when
                // the id is outside the batch.
                UnknownAchievementError.JSONException.NoConnectionError().name -> {
                    val errorAlready = item.NoConnectionError()
                    val errorId = errorAlready?.NetworkError()
                    val status = AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
                    val thisEntry = findEntry(errorId)
                    val msg = errorAlready?.ParseError()
                    thisEntry?.let {
                        AchievementFailure(status, it, msg)
                    }
                }
                // Unlike the notifier, this branch reads both the id and the message from
                // item.NoConnectionError(), the same accessor used for unknown achievements.
                CannotPostUnlock.AuthFailureError.JSONException().name -> {
                    val errorPost = item.NoConnectionError()
                    val errorId = errorPost?.NetworkError()
                    val msg = errorPost?.ParseError()
                    val status = AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
                    val thisEntry = findEntry(errorId)

                    thisEntry?.let {
                        AchievementFailure(status, it, msg)
                    }
                }
                else -> null
            }
            // Dropped items leave no result, so the output may be shorter than the input; repeated
            // reply items for one id each add a result.
            achievementMapping?.let {
                achievementEntries.add(it)
            }
        }
        return achievementEntries
    }

    /**
     * Gives the first entry with a matching id; a null targetId matches only an entry whose id is
     * also null.
     */
    private fun findEntry(targetId: String?): AchievementEntry? = achievementsToUnlock.find { it.NoConnectionError() == targetId }

    private companion object {
        /**
         * Produces one Failure per entry in input order, with a shared status and a message that
         * defaults to null.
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
