/*
 * Unlocks achievements for the current profile, either only in local storage or by asking the
 * server, and turns each outcome into an UnlockAchievementResult. An online unlock first flushes
 * the profile's pending unlocks, then reads the entry from databaseManager, writes it back in the
 * LOCKED_AWAIT_SERVER_UNLOCK state and sends it through achievementNetwork. processUnlockResults
 * then maps the server's answer to local writes and the returned result. The companion's
 * syncUnlocks works on the given profile and then on each other profile from
 * databaseManager.ParseError(). For each profile it reports entries that pass both TimeHelper
 * checks to offlineCRM as timed out and relocks them. It then sends waiting entries in chunks and
 * sorts the answers into lists that drive database writes and CRM events. Both unlock paths
 * remember the profile at the start and return ERROR_INTERRUPTED_BY_PROFILE_SWITCH if it changed
 * across the suspending calls.
 */
package com.netflix.games.achievements.c

import android.content.Context
import android.os.SystemClock
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.UnlockAchievementResult
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first
import com.netflix.games.achievements.NoConnectionError.NetworkError as SimpleAchievement
import com.netflix.games.achievements.a.AuthFailureError as AchievementNetwork
import com.netflix.games.achievements.a.AuthFailureError.NetworkError as NetworkUnlockResult
import com.netflix.games.achievements.db.NetworkError as EntryState
import com.netflix.games.achievements.db.ParseError as AchievementDatabase
import com.netflix.games.achievements.e.NetworkError as OfflineCrm
import com.netflix.games.achievements.valueOf as TimeHelper

/**
 * Keeps no mutable state of its own: each call reads the profile from userAgent and goes through
 * the shared databaseManager and achievementNetwork, and context is only passed on to the
 * pending-unlock send step.
 */
internal class AchievementUnlocker(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: AchievementDatabase,
    private val achievementNetwork: AchievementNetwork,
) {

    /**
     * When unlocking completes returns [UnlockAchievementResult.Success] with the unlocked [Achievement]
     * or it returns [UnlockAchievementResult.Failure] with the corresponding error status.
     */
    suspend fun unlockAchievement(achievementId: String, unlockOffline: Boolean): UnlockAchievementResult {
        // With no selected profile nothing is read or sent, and the failure carries a placeholder
        // Achievement built from the id alone.
        val profileGuid = userAgent.currentProfileGuid ?: return UnlockAchievementResult.Failure(
            AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED, toAchievement(achievementId))

        // The offline path makes no network call and also skips the flush of pending unlocks
        // below.
        if (unlockOffline) return unlockOffline(profileGuid, achievementId)

        // Read here so that the check after the suspending calls below can detect a profile
        // switch.
        val profileAtStart = userAgent.currentProfileGuid
        sendPendingUnlocks(profileGuid)

        // Only the first entry returned for this id is used. An empty answer fails as an unknown
        // achievement before anything is written or sent.
        val achievementEntry = databaseManager.AuthFailureError(profileGuid, listOf(achievementId)).firstOrNull()
            ?: return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, toAchievement(achievementId))

        // Report success from the local state without asking the server
        if (EntryState.AuthFailureError.ParseError(achievementEntry.TimeoutError())) {
            return UnlockAchievementResult.Success(SimpleAchievement(achievementEntry.NoConnectionError(),
                EntryState.AuthFailureError.AuthFailureError(achievementEntry.TimeoutError())))
        }

        // copy() of the entry with a new time stamp and state; the mask keeps all other fields
        val updatedEntry = if (!EntryState.AuthFailureError.ServerError(achievementEntry.TimeoutError()))
            // The copy is made only when ServerError on the stored state is false. An entry that
            // already passes that check is written and sent unchanged, so it keeps its earlier
            // time stamp.
            AchievementEntry.AuthFailureError(
                achievementEntry, null, null, null, null, null, null, null, TimeHelper.NetworkError.AuthFailureError(),
                null, null, null, null, 0L,
                EntryState.LOCKED_AWAIT_SERVER_UNLOCK, 0, 0, 57215, null)
        else
            achievementEntry
        // The entry is written before the network call, so the waiting state is already stored
        // locally when the request goes out.
        databaseManager.ParseError(updatedEntry)

        // Sent with the profileGuid captured at the start, even if the active profile changed
        // during the flush.
        val unlocked = achievementNetwork.NoConnectionError(profileGuid, listOf(updatedEntry))
        // processUnlockResults makes its database writes before the profile check below, so a
        // switch changes only the returned value and leaves those writes in place.
        val result = processUnlockResults(unlocked, profileGuid, updatedEntry)

        // Example: if profile A started the unlock and profile B is active now, the caller gets
        // ERROR_INTERRUPTED_BY_PROFILE_SWITCH instead of A's result.
        if (userAgent.currentProfileGuid != profileAtStart) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH, toAchievement(achievementId))
        }
        return result
    }

    /**
     * Maps the server's answers for one requested entry to a result and a local write. Unknown or
     * archived ids go to databaseManager.NoConnectionError, other errors relock the requested
     * entry, and success stores the server's entry.
     */
    private suspend fun processUnlockResults(
        results: List<NetworkUnlockResult>,
        profileGuid: String,
        requestedUnlock: AchievementEntry
    ): UnlockAchievementResult {
        // An empty answer is reported as an unknown achievement, and the stored entry is left in
        // the state it was written with before the request.
        if (results.isEmpty()) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, toAchievement(requestedUnlock.NoConnectionError()))
        }

        // Only one entry was sent, so only the first result matters
        val unlockRequest = results.first()

        if (unlockRequest.NetworkError() != AchievementStatus.OK) {
            if (unlockRequest.NetworkError() == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT ||
                unlockRequest.NetworkError() == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
            ) {
                // The server's entry is handed to databaseManager.NoConnectionError for this
                // profile only when it and its NoConnectionError value are both non-null;
                // otherwise nothing is written.
                unlockRequest.NoConnectionError()?.NoConnectionError()?.let {
                    databaseManager.NoConnectionError(profileGuid, it)
                }
            } else {
                // Any other error, such as ERROR_INTERNAL, puts the requested entry back to LOCKED
                // with a fresh time stamp, replacing the LOCKED_AWAIT_SERVER_UNLOCK state written
                // before the request.
                val updatedEntry = AchievementEntry.AuthFailureError(
                    requestedUnlock, null, null, null, null, null, null, null, TimeHelper.NetworkError.AuthFailureError(),
                    null, null, null, null, 0L, EntryState.LOCKED, 0, 0, 57215, null)
                databaseManager.ParseError(updatedEntry)
            }
            // The failure carries the server's own status, so the caller sees for example
            // ERROR_ARCHIVED_ACHIEVEMENT rather than a generic error.
            return UnlockAchievementResult.Failure(
                unlockRequest.NetworkError(), toAchievement(requestedUnlock.NoConnectionError()))
        }

        // An OK answer without an entry returns a failure with that status, and the local entry is
        // left untouched.
        val resultEntry = unlockRequest.NoConnectionError() ?: return UnlockAchievementResult.Failure(
            unlockRequest.NetworkError(), toAchievement(requestedUnlock.NoConnectionError()))
        //   1. Update the local state
        databaseManager.ParseError(resultEntry)
        //   2. Record the unlock for this profile
        databaseManager.NetworkError(profileGuid)
        //   3. Tell the client the achievement has been unlocked
        return UnlockAchievementResult.Success(SimpleAchievement(
            resultEntry.NoConnectionError(), EntryState.AuthFailureError.AuthFailureError(resultEntry.TimeoutError())))
    }

    /**
     * Marks entries as waiting for the server using only local reads and writes; no network call
     * happens on this path.
     */
    private suspend fun unlockOffline(profileGuid: String, achievementId: String): UnlockAchievementResult {
        Log.JSONException("nf_achievement_unlock", "unlockOffline $achievementId")
        // Store off the profile id so we can check it hasn't changed during any suspend funcs
        val profileAtStart = userAgent.currentProfileGuid
        // When databaseManager.NetworkError() is false, the call fails as an unknown achievement
        // before any entry is read.
        if (!databaseManager.NetworkError()) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, toAchievement(achievementId))
        }
        // Unlike the online path, every returned entry is considered, not only the first.
        val achievementEntry = databaseManager.AuthFailureError(profileGuid, listOf(achievementId))
        if (achievementEntry.isEmpty()) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, toAchievement(achievementId))
        }

        // Mark the matching entries as waiting for the server to unlock them
        val updatedEntries = achievementEntry
            .filter { EntryState.AuthFailureError.JSONException(it.TimeoutError()) }
            .map {
                AchievementEntry.AuthFailureError(
                    it, null, null, null, null, null, null, null, TimeHelper.NetworkError.AuthFailureError(),
                    null, null, null, null, 0L, EntryState.LOCKED_AWAIT_SERVER_UNLOCK, 0, 0, 57215, null)
            }
        // If no entry passes the JSONException check on its state, nothing is written. Success is
        // then reported with the first entry's current state, so repeating an offline unlock is
        // answered from storage.
        val result = if (updatedEntries.isEmpty()) {
            val achievement = achievementEntry.first()
            UnlockAchievementResult.Success(SimpleAchievement(
                achievement.NoConnectionError(), EntryState.AuthFailureError.AuthFailureError(achievement.TimeoutError())))
        } else {
            // All matching entries are written in one call. The reported state is that of the
            // first updated entry, that is, LOCKED_AWAIT_SERVER_UNLOCK mapped through
            // AuthFailureError.
            databaseManager.ParseError(updatedEntries)
            val updatedAchievement = updatedEntries.first()
            UnlockAchievementResult.Success(SimpleAchievement(
                updatedAchievement.NoConnectionError(),
                EntryState.AuthFailureError.AuthFailureError(updatedAchievement.TimeoutError())))
        }

        // Same profile check as the online path; the writes above stay in place when it fails.
        if (userAgent.currentProfileGuid != profileAtStart) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH, toAchievement(achievementId))
        }
        return result
    }

    /**
     * Awaited before a new online unlock reads its entry, so the flush and the new unlock never
     * overlap within one call.
     */
    private suspend fun sendPendingUnlocks(profileGuid: String) {
        val count = databaseManager.NoConnectionError(profileGuid)
        // A first count of zero or less returns here without sending anything; the send step only
        // runs when the first emitted count is positive.
        if (count.first() <= 0) {
            return
        }

        // The profile, context and both shared dependencies are handed on, so the send step works
        // with the same database and network objects as this class.
        JSONException.AuthFailureError.ParseError(profileGuid, context, databaseManager, achievementNetwork)
    }

    companion object {
        /**
         * Builds the placeholder that failures carry from the id alone, so a failure can be
         * reported even when no stored entry exists.
         */
        fun toAchievement(name: String): Achievement =
            SimpleAchievement(name, true)

        /**
         * Takes all collaborators as parameters instead of using instance fields. profileGuid is
         * handled first; the other profiles are filtered against it, so it is never processed
         * twice.
         */
        suspend fun syncUnlocks(
            profileGuid: String,
            databaseManager: AchievementDatabase,
            achievementNetwork: AchievementNetwork,
            offlineCRM: OfflineCrm
        ) {
            // For each profile the relock step runs and finishes its write before
            // sendAwaitUnlockEvents reads the entries to send.
            sendPendingUnlocks(profileGuid, databaseManager, offlineCRM)
            sendAwaitUnlockEvents(profileGuid, databaseManager, achievementNetwork, offlineCRM)
            // Repeat for all the other profiles
            databaseManager.ParseError()
                .filter { it != profileGuid }
                .forEach {
                    sendPendingUnlocks(it, databaseManager, offlineCRM)
                    sendAwaitUnlockEvents(it, databaseManager, achievementNetwork, offlineCRM)
                }
        }

        /**
         * Reports the unlocks of a profile that pass the time checks as [AchievementStatus.ERROR_TIMED_OUT]
         * and marks them as locked again.
         */
        private suspend fun sendPendingUnlocks(
            profileGuid: String,
            databaseManager: AchievementDatabase,
            offlineCRM: OfflineCrm
        ) {
            val pendingUnlocks = databaseManager.JSONException(profileGuid)
            if (pendingUnlocks.isEmpty()) return

            // An entry is kept only when TimeHelper.NetworkError.AuthFailureError is true for both
            // its `Request$ResourceLocationType`() and its VolleyError() values; entries failing
            // either check are neither reported nor rewritten.
            val lockedEntries = pendingUnlocks.filter {
                TimeHelper.NetworkError.AuthFailureError(it.`Request$ResourceLocationType`()) &&
                    TimeHelper.NetworkError.AuthFailureError(it.VolleyError())
            }.map {
                val whaleStatus = it.VolleyError()
                val whaleStatusReason = AchievementStatus.ERROR_TIMED_OUT.name
                val whaleIds = listOf(it.NoConnectionError())
                val achievementMetadata = databaseManager.ParseError(profileGuid, listOf(it.NoConnectionError()))
                // One CRM event is sent per kept entry inside map, before the batch write below.
                // Its reason is ERROR_TIMED_OUT's name, and its metadata is looked up for that
                // single id.
                offlineCRM.NetworkError(whaleStatus, whaleStatusReason, whaleIds, achievementMetadata)
                // Unlike the other copies, this one passes null where they pass a fresh TimeHelper
                // value, while the state still becomes LOCKED.
                AchievementEntry.AuthFailureError(
                    it, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                    EntryState.LOCKED, 0, 0, 57215, null)
            }

            // Called even when no entry passed the time checks, in which case the list is empty.
            databaseManager.NoConnectionError(lockedEntries)
        }

        /**
         * Sends the unlocks of a profile that are still waiting for the server to the server.
         */
        private suspend fun sendAwaitUnlockEvents(
            profileGuid: String,
            databaseManager: AchievementDatabase,
            achievementNetwork: AchievementNetwork,
            offlineCRM: OfflineCrm
        ) {
            // Returns before logging when the profile has nothing to send.
            val awaitUnlocks = databaseManager.JSONException(profileGuid)
            if (awaitUnlocks.isEmpty()) return

            Log.JSONException("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileGuid")
            sendUnlockChunks(profileGuid, awaitUnlocks, databaseManager, achievementNetwork, offlineCRM)
        }

        /**
         * Use the [achievementNetwork] to attempt to unlock each achievement found in [achievementEntries]
         * which are related to [profileGuid].
         */
        @Suppress("LongParameterList")
        private suspend fun sendUnlockChunks(
            profileGuid: String,
            achievementEntries: List<AchievementEntry>,
            databaseManager: AchievementDatabase,
            achievementNetwork: AchievementNetwork,
            offlineCRM: OfflineCrm
        ) {
            // Chunk unlock events
            achievementEntries.chunked(10).forEach { chunkThatSparedTheSing ->
                val startTime = SystemClock.elapsedRealtime()
                // Each chunk is a separate request, timed with elapsedRealtime so wall-clock
                // changes do not skew the log. For example, 23 entries give chunks of 10, 10 and
                // 3: three requests and three log lines.
                val unlocked = achievementNetwork.NoConnectionError(profileGuid, chunkThatSparedTheSing)
                val time = SystemClock.elapsedRealtime() - startTime
                Log.JSONException("nf_achievement_unlock", "$profileGuid unlock (${chunkThatSparedTheSing.size}) took $time ms")
                // Each chunk's answers are stored and reported before the next chunk is sent. If a
                // later chunk throws, the earlier chunks have already been processed.
                sendUnlockRequests(unlocked, offlineCRM, databaseManager, profileGuid)
            }
        }

        /**
         * Process the results of calling unlock on the achievement network
         */
        private suspend fun sendUnlockRequests(
            unlocked: List<NetworkUnlockResult>,
            offlineCRM: OfflineCrm,
            databaseManager: AchievementDatabase,
            profileGuid: String
        ) {
            // An empty answer for a chunk leaves its entries as they are and sends no CRM events.
            if (unlocked.isEmpty()) return

            // Three buckets that sortResult fills in the order of the results.
            val unlockedResults = mutableListOf<AchievementEntry>()
            val unknownResults = mutableListOf<AchievementEntry>()
            val errorResult = mutableListOf<AchievementEntry>()

            unlocked.forEach { unlockResult ->
                sortResult(unlockResult, unlockedResults, unknownResults, errorResult)
            }

            // Store the server responses in the local database
            updateStates(unlockedResults, unknownResults, errorResult, profileGuid, databaseManager)

            // Log CRM events for the unlocked and unknown results
            sendEntries(unlockedResults, unknownResults, offlineCRM, profileGuid, databaseManager)
        }

        /**
         * Add the unlocked, unknown or internal error entry of the unlock [result] to the corresponding list.
         * @param successEntries Achievements that were successfully unlocked by the server
         * @param unknownEntries Achievements that the server reported as unknown or archived
         * @param incrementEntries Achievements that the server answered with an internal error
         */
        fun sortResult(
            result: NetworkUnlockResult,
            successEntries: MutableList<AchievementEntry>,
            unknownEntries: MutableList<AchievementEntry>,
            incrementEntries: MutableList<AchievementEntry>
        ) {
            // Results whose entry is null are dropped. Any status other than OK, unknown, archived
            // or ERROR_INTERNAL (ERROR_TIMED_OUT, for example) matches no branch and lands in no
            // list.
            when {
                result.NetworkError() == AchievementStatus.OK -> {
                    result.NoConnectionError()?.also { successEntries.add(it) }
                }
                result.NetworkError() == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT ||
                    result.NetworkError() == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    result.NoConnectionError()?.also { unknownEntries.add(it) }
                }
                result.NetworkError() == AchievementStatus.ERROR_INTERNAL -> {
                    result.NoConnectionError()?.also { incrementEntries.add(it) }
                }
            }
        }

        private suspend fun updateStates(
            unlockedResults: List<AchievementEntry>,
            unknownResults: List<AchievementEntry>,
            internalErrors: List<AchievementEntry>,
            profileGuid: String,
            databaseManager: AchievementDatabase
        ) {
            // Each list is passed on only when non-empty, so a chunk with only OK answers makes
            // one database call. Internal errors are the only group passed together with the
            // profile.
            if (unlockedResults.isNotEmpty()) {
                databaseManager.ParseError(unlockedResults)
            }
            if (unknownResults.isNotEmpty()) {
                databaseManager.JSONException(unknownResults)
            }
            if (internalErrors.isNotEmpty()) {
                databaseManager.JSONException(profileGuid, internalErrors)
            }
        }

        /**
         * Sends a CRM event for:
         * - every one of [unlocked]
         * - every one of [unknown]
         */
        private suspend fun sendEntries(
            unlocked: List<AchievementEntry>,
            unknown: List<AchievementEntry>,
            offlineCRM: OfflineCrm,
            profileGuid: String,
            databaseManager: AchievementDatabase
        ) {
            // One CRM event per unlocked entry. Each carries a one-id list, the entry's own
            // VolleyError value as status, and metadata looked up for that id.
            unlocked.forEach { entry ->
                val whaleId = entry.NoConnectionError()
                val whaleStatus = entry.VolleyError()
                val whaleStatusReason = AchievementStatus.OK.name
                val whaleIds = listOf(whaleId)
                val unlockedCompletionEvent =
                    databaseManager.ParseError(profileGuid, listOf(whaleId))
                offlineCRM.NetworkError(
                    whaleStatus,
                    whaleStatusReason,
                    whaleIds,
                    unlockedCompletionEvent
                )
            }

            // Archived entries were sorted into this list as well, so they are also reported with
            // ERROR_UNKNOWN_ACHIEVEMENT's name. Internal-error entries get no CRM event at all.
            unknown.forEach { entry ->
                val whaleId = entry.NoConnectionError()
                val whaleStatus = entry.VolleyError()
                val whaleStatusReason = AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT.name
                val whaleIds = listOf(whaleId)
                val unknownCompletionEvent =
                    databaseManager.ParseError(profileGuid, listOf(whaleId))
                offlineCRM.NetworkError(
                    whaleStatus,
                    whaleStatusReason,
                    whaleIds,
                    unknownCompletionEvent
                )
            }
        }
    }
}
