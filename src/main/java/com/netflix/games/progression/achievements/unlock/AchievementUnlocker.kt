/*
 * Unlocks achievements for a profile, trying the server first and falling back to a local offline
 * unlock, and resends pending unlocks during a sync. The instance method unlock finds the local
 * entry, refreshing achievements from the server when it is missing. It stores the entry as
 * awaiting a server unlock, sends it with remote.save and turns the first result into an
 * AchievementResult plus local store changes. The companion's sync goes through the given profile
 * and then every other stored profile, relocking timed-out awaiting entries and resending the rest
 * in chunks of 10. Each server result is sorted into success, error or failure lists, which drive
 * upserts, deletes, resets and logged events, so both paths read and write the same local store.
 */
package com.netflix.games.progression.achievements.unlock

import com.netflix.games.internal.TimeProvider as Clock
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementResult
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementTime
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementLocalStore as AchievementRepository
import com.netflix.games.progression.achievements.db.AchievementUnlockState as AchievementState
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.games.progression.achievements.remote.AchievementStore as AchievementsRemote
import com.netflix.games.progression.achievements.repository.AchievementsRepository as AchievementFetcher
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsApi as AchievementsDataSource
import com.netflix.mediaclient.Log

/**
 * A null profileId makes unlock fail with ERROR_USER_PROFILE_NOT_SELECTED before any store or
 * network access, and the later profileId!! calls rely on that early return.
 */
internal class AchievementUnlocker(
    private val profileId: String?,
    private val repository: AchievementRepository,
    private val remote: AchievementsRemote,
    private val networkMonitor: NetworkMonitor,
) {
    companion object {

        /**
         * Passes true in the same position where the success paths pass
         * AchievementState.isLocked(state), so a failed achievement is reported as locked.
         */
        fun toFailure(achievementId: String): Achievement {
            return Achievement(achievementId, true)
        }

        // Handles the given profile first, then every other stored profile.
        suspend fun sync(
            profileId: String,
            repository: AchievementRepository,
            remote: AchievementsRemote,
            logger: AchievementEventLogger,
        ) {
            // Timed-out entries are relocked before the awaiting list is read again for sending,
            // so the send step sees the store after updateAll.
            handleTimedOutUnlocks(profileId, repository, logger)
            sendAwaitUnlockEventsOfProfile(profileId, repository, remote, logger)
            // The current profile is filtered out because it was already handled above; map is
            // used only for its side effects and its result is discarded.
            repository.getProfileIds()
                .filter { it != profileId }
                .map { otherProfileId ->
                    handleTimedOutUnlocks(otherProfileId, repository, logger)
                    sendAwaitUnlockEventsOfProfile(otherProfileId, repository, remote, logger)
                }
        }

        // Entries whose pending unlock has timed out are logged and locked again.
        private suspend fun handleTimedOutUnlocks(
            profileId: String,
            repository: AchievementRepository,
            logger: AchievementEventLogger,
        ) {
            // With no awaiting entries the method returns before calling updateAll, so nothing is
            // written.
            val entries = repository.getAwaitingEntries(profileId)
            if (entries.isEmpty()) {
                return
            }
            // An entry is relocked only when AchievementTime.hasExpired holds for both its
            // unlockTimestamp and its unlockRetryCount.
            val timedOut = entries.filter {
                AchievementTime.hasExpired(it.unlockTimestamp) && AchievementTime.hasExpired(it.unlockRetryCount)
            }
            // Each timed-out entry gets its own ERROR_TIMED_OUT event with a null trace id and
            // metadata looked up for that single achievement.
            val locked = timedOut.map { entry ->
                logger.logUnlockEvent(
                    entry.unlockRetryCount,
                    "ERROR_TIMED_OUT",
                    listOf(entry.achievementId),
                    repository.getMetadata(profileId, listOf(entry.achievementId)),
                    null
                )
                // The timestamp is cleared along with the return to LOCKED, so a later unlock
                // starts without the old pending time.
                entry.copy(unlockTimestamp = null, state = AchievementState.LOCKED)
            }
            repository.updateAll(locked)
        }

        private suspend fun sendAwaitUnlockEventsOfProfile(
            profileId: String,
            repository: AchievementRepository,
            remote: AchievementsRemote,
            logger: AchievementEventLogger,
        ) {
            // The awaiting list is read again here rather than passed in, so it reflects what
            // handleTimedOutUnlocks just wrote.
            val entries = repository.getAwaitingEntries(profileId)
            if (entries.isEmpty()) {
                return
            }
            Log.d("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileId")
            sendUnlocks(profileId, entries, repository, remote, logger)
        }

        // Sends the unlocks to the server in chunks of 10.
        private suspend fun sendUnlocks(
            profileId: String,
            entries: List<AchievementEntry>,
            repository: AchievementRepository,
            remote: AchievementsRemote,
            logger: AchievementEventLogger,
        ) {
            // Chunks are sent one after another, for example 23 entries become three remote.save
            // calls of 10, 10 and 3, and each chunk's results are applied before the next call.
            for (chunk in entries.chunked(10)) {
                // The two clock readings are used only for the debug log of the call's duration.
                val start = Clock.currentTimeMillis()
                val results = remote.save(profileId, chunk, null)
                val end = Clock.currentTimeMillis()
                Log.d("nf_achievement_unlock", "$profileId unlock (${chunk.size}) took ${end - start} ms")
                // Results are handled per chunk, so a chunk sent later still runs after an earlier
                // chunk's store updates.
                handleUnlockResults(results, logger, repository, profileId)
            }
        }

        private suspend fun handleUnlockResults(
            results: List<AchievementsRemote.AchievementResult>,
            logger: AchievementEventLogger,
            repository: AchievementRepository,
            profileId: String,
        ) {
            val successes = mutableListOf<AchievementEntryWithTraceId>()
            val errors = mutableListOf<AchievementEntryWithTraceId>()
            val failures = mutableListOf<AchievementEntryWithTraceId>()
            // An empty result list leaves the store untouched and logs nothing, so the chunk's
            // entries keep their current stored state.
            if (results.isEmpty()) {
                return
            }
            // map is used only to fill the three lists; its result is discarded.
            results.map { route(it, successes, errors, failures) }
            updateRepository(successes, errors, failures, profileId, repository)
            // Only successes and errors are logged; failures are reset in the store but produce no
            // event here.
            logUnlockResults(successes, errors, logger, profileId, repository)
        }

        /**
         * Results whose achievement is null are dropped in every branch, and statuses other than
         * the four listed, such as ERROR_NETWORK, go to none of the lists, so their entries are
         * left unchanged.
         */
        fun route(
            entry: AchievementsRemote.AchievementResult,
            successes: MutableList<AchievementEntryWithTraceId>,
            errors: MutableList<AchievementEntryWithTraceId>,
            failures: MutableList<AchievementEntryWithTraceId>,
        ) {
            when (entry.status) {
                AchievementStatus.OK -> {
                    entry.achievement?.let {
                        successes.add(
                            AchievementEntryWithTraceId(
                                it,
                                entry.traceId
                            )
                        )
                    }
                }
                // Unknown and archived achievements share the errors list, so both are later
                // deleted locally and logged as ERROR_UNKNOWN_ACHIEVEMENT.
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    entry.achievement?.let {
                        errors.add(
                            AchievementEntryWithTraceId(
                                it,
                                entry.traceId
                            )
                        )
                    }
                }
                AchievementStatus.ERROR_INTERNAL -> {
                    entry.achievement?.let {
                        failures.add(
                            AchievementEntryWithTraceId(
                                it,
                                entry.traceId
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }

        private suspend fun updateRepository(
            successes: List<AchievementEntryWithTraceId>,
            errors: List<AchievementEntryWithTraceId>,
            failures: List<AchievementEntryWithTraceId>,
            profileId: String,
            repository: AchievementRepository,
        ) {
            // Order of writes is upsert of successes, delete of errors, then reset of failures;
            // each step is skipped when its list is empty.
            if (successes.isNotEmpty()) {
                repository.upsertAll(successes.map { it.entry })
            }
            if (errors.isNotEmpty()) {
                repository.deleteAll(errors.map { it.entry })
            }
            if (failures.isEmpty()) {
                return
            }
            repository.resetAll(profileId, failures.map { it.entry })
        }

        private suspend fun logUnlockResults(
            successes: List<AchievementEntryWithTraceId>,
            errors: List<AchievementEntryWithTraceId>,
            logger: AchievementEventLogger,
            profileId: String,
            repository: AchievementRepository,
        ) {
            // Successes carry the server's trace id into the OK event; metadata is fetched again
            // per achievement.
            successes.map {
                val achievementId = it.entry.achievementId
                logger.logUnlockEvent(
                    it.entry.unlockRetryCount,
                    "OK",
                    listOf(achievementId),
                    repository.getMetadata(profileId, listOf(achievementId)),
                    it.traceId
                )
            }
            // Archived achievements are logged with the ERROR_UNKNOWN_ACHIEVEMENT label too,
            // because route puts them in the same list.
            errors.map {
                val achievementId = it.entry.achievementId
                logger.logUnlockEvent(
                    it.entry.unlockRetryCount,
                    "ERROR_UNKNOWN_ACHIEVEMENT",
                    listOf(achievementId),
                    repository.getMetadata(profileId, listOf(achievementId)),
                    it.traceId
                )
            }
        }
    }

    // Falls back to an offline unlock when there is no connection or the server call failed.
    internal suspend fun unlock(
        achievementId: String,
        traceId: String?
    ): AchievementResult {
        if (profileId == null) {
            return AchievementResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                toFailure(achievementId),
                null
            )
        }
        // When offline, none of the server path runs and control goes straight to unlockOffline.
        if (networkMonitor.isOnline()) {
            var entry = repository.getEntries(profileId, listOf(achievementId)).firstOrNull()
            if (entry == null) {
                // Only the status of the refresh is kept; the entry is then looked up again from
                // the local store.
                val status = refreshAchievements(profileId, traceId)
                entry = repository.getEntries(profileId, listOf(achievementId)).firstOrNull()
                // For example, a refresh returning OK while the entry is still missing yields
                // ERROR_UNKNOWN_ACHIEVEMENT, and a refresh returning ERROR_NETWORK yields
                // ERROR_NETWORK; neither case tries the offline path.
                if (status != AchievementStatus.OK || entry == null) {
                    return AchievementResult.Failure(
                        if (status == AchievementStatus.OK) AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT else status,
                        toFailure(achievementId),
                        null
                    )
                }
            }
            // An entry already in an unlocked-notify state returns Success right away without
            // contacting the server.
            if (AchievementState.isUnlockedNotify(entry.state)) {
                return AchievementResult.Success(
                    Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                    null
                )
            }
            // Entries already in a local-await state keep their stored timestamp; any other state
            // becomes UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK with the timestamp cleared.
            if (!AchievementState.isLocalAwait(entry.state)) {
                entry = entry.copy(unlockTimestamp = null, state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK)
            }
            // The awaiting entry is persisted before the server call, so it is stored whatever
            // remote.save returns.
            repository.upsert(entry)
            val results = remote.save(profileId, listOf(entry), traceId)
            val result = handleUnlockResult(results, entry)
            // Only ERROR_NETWORK and ERROR_INTERNAL fall through to unlockOffline; every other
            // result, including unknown or archived, is returned as is.
            if (result.status != AchievementStatus.ERROR_NETWORK && result.status != AchievementStatus.ERROR_INTERNAL) {
                return result
            }
        }
        return unlockOffline(achievementId)
    }

    private suspend fun handleUnlockResult(
        results: List<AchievementsRemote.AchievementResult>,
        entry: AchievementEntry
    ): AchievementResult {
        // An empty result list maps to ERROR_INTERNAL, which makes unlock try the offline path.
        if (results.isEmpty()) {
            return AchievementResult.Failure(AchievementStatus.ERROR_INTERNAL, toFailure(entry.achievementId))
        }
        // Only the first result is read, since unlock sends a single entry.
        val result = results.first()
        if (result.status == AchievementStatus.OK) {
            // An OK result with a null achievement skips this block and ends in the Failure return
            // below, carrying status OK.
            val unlockedEntry = result.achievement
            if (unlockedEntry != null) {
                repository.upsert(unlockedEntry)
                // The profile's cached data is invalidated after the server's version of the entry
                // is stored.
                repository.invalidate(profileId)
                return AchievementResult.Success(
                    Achievement(unlockedEntry.achievementId, AchievementState.isLocked(unlockedEntry.state)),
                    result.traceId
                )
            }
        } else if (result.status != AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT &&
            result.status != AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
        ) {
            // Every status besides OK, unknown and archived lands here, including ERROR_NETWORK
            // and ERROR_INTERNAL. The entry is stored as LOCKED with the current time, so the
            // offline fallback in unlock reads this locked entry. When offline unlock is not
            // allowed, network and internal errors keep the awaiting entry for sync to send.
            val keepAwaiting = (result.status == AchievementStatus.ERROR_NETWORK ||
                result.status == AchievementStatus.ERROR_INTERNAL) && !repository.isOfflineUnlockAllowed()
            if (!keepAwaiting) {
                val lockedEntry = entry.copy(state = AchievementState.LOCKED, unlockTimestamp = AchievementTime.now())
                repository.upsert(lockedEntry)
            }
        } else {
            // The deleted id comes from the server's achievement in the result, and nothing is
            // deleted when that is null.
            val removedId = result.achievement?.achievementId
            if (removedId != null) {
                repository.delete(profileId!!, removedId)
            }
        }
        // All non-success paths share this return, keeping the server's status and trace id.
        return AchievementResult.Failure(result.status, toFailure(entry.achievementId), result.traceId)
    }

    /**
     * Reached only from unlock after the profileId null check, which is what the profileId!! below
     * depends on.
     */
    private suspend fun unlockOffline(achievementId: String): AchievementResult {
        Log.d("nf_achievement_unlock", "unlockOffline $achievementId")
        // If offline unlock is not allowed, or the store has no entry for the id, the result is an
        // ERROR_NETWORK failure.
        if (repository.isOfflineUnlockAllowed()) {
            val entries = repository.getEntries(profileId!!, listOf(achievementId))
            if (entries.isNotEmpty()) {
                // Only entries in a locked state are moved to OFFLINE_UNLOCKED_NOTIFY_USER and
                // stamped with the current time.
                val unlocked = entries
                    .filter { AchievementState.isAnyLocked(it.state) }
                    .map {
                        it.copy(
                            state = AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
                            unlockTimestamp = AchievementTime.now()
                        )
                    }
                // When nothing was locked, the first stored entry is reported as a Success with
                // its current state and nothing is written.
                if (unlocked.isEmpty()) {
                    val entry = entries.first()
                    return AchievementResult.Success(
                        Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                        null
                    )
                }
                repository.upsertAll(unlocked)
                val entry = unlocked.first()
                return AchievementResult.Success(
                    Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                    null
                )
            }
        }
        return AchievementResult.Failure(AchievementStatus.ERROR_NETWORK, toFailure(achievementId))
    }

    /**
     * A new fetcher is built on each call; casting repository to AchievementsDataSource throws
     * ClassCastException if the store does not implement that interface.
     */
    private suspend fun refreshAchievements(profileId: String, traceId: String?): AchievementStatus {
        val fetcher = AchievementFetcher(
            repository as AchievementsDataSource,
            remote,
            profileId,
            networkMonitor
        )
        return fetcher.refreshAchievements(traceId).status
    }

    /**
     * Pairs a stored entry with the trace id of the server result it came from, so store updates
     * and logged events can use both.
     */
    data class AchievementEntryWithTraceId(
        val entry: AchievementEntry,
        val traceId: String?
    )
}
