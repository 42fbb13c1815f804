package com.netflix.games.progression.achievements.sync

import com.netflix.games.config.GamesConfig
import com.netflix.games.progression.achievements.ReportStatus
import com.netflix.games.progression.achievements.UnixTimestamp
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.filter.AchievementFilter
import com.netflix.games.progression.achievements.report.AchievementReporter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementApi
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AchievementSync(
    private val userAgent: UserAgent?,
    private val dao: AchievementDao,
    private val reporter: AchievementReporter,
    private val filter: AchievementFilter,
    private val metrics: GamesConfig
) {
    /**
     * Syncs achievement state between the server and the local DB.
     * - Updates local db's state from server's state
     * - Reports un-notified unlocked local achievements to the server
     * - Notifies server & updates local state to notified
     *
     * @param telemetryContext    telemetry context passed along with the reports
     */
    suspend fun syncAchievements(
        gameAchievements: List<String>,
        telemetryContext: String,
    ) {
        // fetch server achievement states
        val state: List<AchievementEntry>? =
            userAgent?.currentProfileGuid?.let {
                // A null result from the DAO leaves state null, so nothing is upserted and the
                // report check below sees an empty list.
                dao.getAchievements(it, gameAchievements)?.let { response ->
                    // keep only unlocked achievements
                    response
                        .filter { a -> AchievementState.isUnlocked(a.state) }
                        .map { a ->
                            a.copy(
                                state =
                                    if (AchievementState.isUnlockedOnServer(a.state)) {
                                        // Entries already unlocked on the server only wait for the
                                        // notify step.
                                        AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                                    } else {
                                        // Every other unlocked entry is marked as unlocked offline
                                        // and still waiting for the server unlock. Both branches
                                        // stamp lastUpdated with the current time.
                                        AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                                    },
                                lastUpdated = UnixTimestamp.now(),
                            )
                        }
                }
            }

        // save server state to local db (overwrite existing, creating new if needed)
        if (state != null) {
            dao.upsert(state)
        }

        // report to server
        if (metrics.isAchievementReportingEnabled()) {
            userAgent?.currentProfileGuid?.let {
                // only report pending local achievements if some synced achievements still
                // need to be unlocked on the server
                if ((state ?: listOf()).any { a -> AchievementState.needsServerUnlock(a.state) }) {
                    // Reporting pending entries is skipped unless a synced entry still needs a
                    // server unlock. AchievementDiff.sync below runs either way.
                    PendingAchievementReporter.reportPending(
                        it,
                        dao,
                        reporter,
                        filter
                    )
                }
                // This runs whenever reporting is enabled and a current profile exists.
                AchievementDiff.sync(
                    it,
                    dao,
                    reporter,
                    filter,
                    telemetryContext
                )
            }
        }
    }

    /**
     * Flow of achievement
     */
    fun observeAchievements(): Flow<List<AchievementEntry>> =
        userAgent?.currentProfileGuid?.let { dao.observeAchievements(it) } ?: flowOf(listOf())

    /**
     * Fetches saved achievements from db
     */
    suspend fun loadAchievements(): List<AchievementEntry> =
        userAgent?.currentProfileGuid?.let { s ->
            AchievementRefresher(dao as AchievementApi, reporter, userAgent?.currentProfileGuid, metrics)
                .refresh(null)
            dao.getAllAchievements(s)
        }
            ?: listOf()

    /**
     * The members take the DAO, reporter and filter as parameters, so they use no instance state
     * of AchievementSync.
     */
    companion object AchievementDiff {
        /**
         * Marks and reports pending achievements, first for the given profile and then for every
         * other saved profile.
         */
        suspend fun sync(
            profileId: String,
            dao: AchievementDao,
            reporter: AchievementReporter,
            filter: AchievementFilter,
            telemetryContext: String,
        ) {
            markNotified(profileId, dao)
            // reportPending reads the pending entries again, after markNotified has written its
            // upsert.
            reportPending(profileId, dao, reporter, filter, telemetryContext)
            // Other saved profiles follow in the order getProfileGuids returns them. The current
            // profile is excluded because it was handled just above. The map results are
            // discarded.
            dao
                .getProfileGuids()
                .filter { it != profileId }
                .map {
                    markNotified(it, dao)
                    reportPending(it, dao, reporter, filter, telemetryContext)
                }
        }

        /**
         * Sets pending achievements whose timestamps are both valid to notified.
         */
        private suspend fun markNotified(
            profileId: String,
            dao: AchievementDao,
        ) {
            // An empty pending list becomes null here, so no upsert happens. If the filter drops
            // every entry, upsert still receives an empty list.
            dao
                .getPendingAchievements(profileId)
                .takeIf { it.isNotEmpty() }
                ?.filter {
                    // Entries with either timestamp invalid keep their pending state.
                    UnixTimestamp.isValid(it.lastSyncedAt) && UnixTimestamp.isValid(it.unlockedAt)
                }?.map {
                    it.copy(state = AchievementState.UNLOCKED_NOTIFIED)
                }?.let {
                    dao.upsert(it)
                }
        }

        /**
         * Reports the pending achievements of a profile to the server.
         */
        private suspend fun reportPending(
            profileId: String,
            dao: AchievementDao,
            reporter: AchievementReporter,
            filter: AchievementFilter,
            telemetryContext: String,
        ) {
            val pending = dao.getPendingAchievements(profileId)
            // An empty pending list makes no report call.
            if (pending.isEmpty()) {
                return
            }
            reportInChunks(profileId, pending, dao, reporter, filter, telemetryContext)
        }

        /**
         * Reports achievements in chunks of 10, stores the results and logs every reported one.
         */
        private suspend fun reportInChunks(
            profileId: String,
            entries: List<AchievementEntry>,
            dao: AchievementDao,
            reporter: AchievementReporter,
            filter: AchievementFilter,
            telemetryContext: String,
        ) {
            // One report call per chunk. For example, 23 entries give chunks of 10, 10 and 3, so
            // three calls.
            for (chunk in entries.chunked(10)) {
                val results = reporter.report(profileId, chunk, telemetryContext)
                val reported = mutableListOf<PendingAchievementReporter.ReportedEntry>()
                val toUpdate = mutableListOf<PendingAchievementReporter.ReportedEntry>()
                val toReplace = mutableListOf<PendingAchievementReporter.ReportedEntry>()
                // With no results nothing is written, and the reported list stays empty, so
                // nothing is logged either.
                if (results.isNotEmpty()) {
                    // sort every result into one of the three lists
                    results.map { PendingAchievementReporter.sortResult(it, reported, toUpdate, toReplace) }
                    applyResults(
                        reported.map { it.entry },
                        toUpdate.map { it.entry },
                        toReplace.map { it.entry },
                        profileId,
                        dao
                    )
                }
                // Each logged entry issues its own getMetadata query. Logging happens after that
                // chunk's results are written.
                reported.map {
                    filter.logResult(
                        ReportStatus.OK,
                        it.entry.achievementId,
                        it.entry.unlockedAt,
                        dao.getMetadata(profileId, listOf(it.entry.achievementId)),
                        telemetryContext,
                        it.response
                    )
                }
            }
        }

        /**
         * Writes the sorted report results back to the db.
         */
        private suspend fun applyResults(
            reported: List<AchievementEntry>,
            toUpdate: List<AchievementEntry>,
            toReplace: List<AchievementEntry>,
            profileId: String,
            dao: AchievementDao,
        ) {
            // Each list gets its own DAO call, and empty lists are skipped. The replace call for
            // the profile runs last.
            if (reported.isNotEmpty()) {
                dao.upsert(reported)
            }
            if (toUpdate.isNotEmpty()) {
                dao.update(toUpdate)
            }
            if (toReplace.isEmpty()) {
                return
            }
            dao.replace(profileId, toReplace)
        }
    }
}
