/*
 * Keeps each profile's stored achievement entries in step with a server, with all state held in
 * databaseManager and none in fields. NoConnectionError first stamps qualifying entries of the
 * current profile with a timestamp and UNLOCKED_AWAIT_SERVER_NOTIFY. Unless isSuccessful is true,
 * it then runs the companion sync. The sync handles the current profile, then every other stored
 * profile; for each it runs markNotified and then notifyUnlocked. notifyUnlocked sends entries in
 * batches of 10 and writes the server's answer back to the database.
 */
package com.netflix.games.achievements.c

import android.content.Context
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.e.NetworkError
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import com.netflix.games.achievements.a.AuthFailureError as AchievementNetwork
import com.netflix.games.achievements.db.NetworkError as UnlockStatus
import com.netflix.games.achievements.db.ParseError as DatabaseManager

/**
 * Does nothing and returns no data while userAgent or its currentProfileGuid is null.
 */
internal class AuthFailureError(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: DatabaseManager,
    private val achievementNetwork: AchievementNetwork,
    private val achievementCl: NetworkError
) {
    /** Updates the stored achievements of the given games for the current profile and, unless
      * [isSuccessful] is true, syncs the stored entries of all profiles with the server.
      * @param isSuccessful true to only update the local entries, false to also sync with the server */
    suspend fun NoConnectionError(
        gameIds: List<String>?,
        isSuccessful: Boolean = valueOf.NetworkError.NoConnectionError(context)
    ) {
        // First, mark matching entries as unlocked and awaiting server notification.
        userAgent?.currentProfileGuid?.let { profileId ->
            databaseManager
                .AuthFailureError(profileId, gameIds)
                ?.filter { UnlockStatus.AuthFailureError.`Request$ResourceLocationType`(it.TimeoutError()) }
                ?.map {
                    // copy changes only the timestamp and status, so every other field of the
                    // entry is written back unchanged.
                    it.copy(
                        unlockTimestamp = valueOf.NetworkError.AuthFailureError(),
                        unlockStatus = UnlockStatus.UNLOCKED_AWAIT_SERVER_NOTIFY
                    )
                }
                ?.let { databaseManager.ParseError(it) }
        }

        // Only the local update is done in this case.
        if (isSuccessful) return

        // Second, sync the entries of the current profile and all other stored profiles with the server.
        userAgent?.currentProfileGuid?.let { profileId ->
            ParseError.ParseError(profileId, databaseManager, achievementNetwork, achievementCl)
        }
    }

    /**
     * The profile id is read once, at call time, so the returned flow stays bound to that profile
     * even if the current profile changes later.
     */
    fun ParseError(): Flow<List<AchievementEntry>> =
        userAgent?.currentProfileGuid?.let { databaseManager.AuthFailureError(it) }
            // if currentProfileGuid is not available yet
            ?: flowOf(emptyList<AchievementEntry>())

    suspend fun AuthFailureError(): List<AchievementEntry> {
        // Without a profile there is no refresh and no network call.
        val profileId = userAgent?.currentProfileGuid
            // if currentProfileGuid is not available yet
            ?: return emptyList()
        // The refresh runs before the read, so the returned list reflects whatever it wrote.
        JSONException.ParseError.ParseError(profileId, context, databaseManager, achievementNetwork)
        // first() suspends until the flow emits once and returns only that snapshot.
        return databaseManager.AuthFailureError(profileId).first()
    }

    internal companion object ParseError {

        /**
         * Order matters per profile: markNotified writes its statuses before notifyUnlocked reads
         * the entries again. For stored guids [A, B] and current A, the order is A then B. For
         * current C, it is C, A, B.
         */
        suspend fun ParseError(
            profileId: String,
            databaseManager: DatabaseManager,
            achievementNetwork: AchievementNetwork,
            achievementCl: NetworkError
        ) {
            markNotified(profileId, databaseManager)
            notifyUnlocked(profileId, databaseManager, achievementNetwork, achievementCl)
            // The filter keeps the current profile from being synced twice.
            databaseManager.ParseError()
                .filter { it != profileId }
                .forEach { guid ->
                    markNotified(guid, databaseManager)
                    notifyUnlocked(guid, databaseManager, achievementNetwork, achievementCl)
                }
        }

        private suspend fun markNotified(profileId: String, databaseManager: DatabaseManager) {
            val entries = databaseManager.ParseError(profileId)
            // Returns early so that no empty write reaches the database.
            if (entries.isEmpty()) return

            entries
                .filter {
                    // An entry is marked UNLOCKED_NOTIFIED only when both checks pass; the others
                    // are left out of the write.
                    valueOf.NetworkError.AuthFailureError(it.Request()) &&
                        valueOf.NetworkError.AuthFailureError(it.reinitForVppa())
                }
                .map { it.copy(unlockStatus = UnlockStatus.UNLOCKED_NOTIFIED) }
                .let { databaseManager.ParseError(it) }
        }

        private suspend fun notifyUnlocked(
            profileId: String,
            databaseManager: DatabaseManager,
            achievementNetwork: AchievementNetwork,
            achievementCl: NetworkError
        ) {
            val entries = databaseManager.ParseError(profileId)
            if (entries.isEmpty()) return
            // Entries are read again here, so they include the statuses markNotified just saved.
            processChunks(profileId, entries, databaseManager, achievementNetwork, achievementCl)
        }


        private suspend fun processChunks(
            profileId: String,
            entries: List<AchievementEntry>,
            databaseManager: DatabaseManager,
            achievementNetwork: AchievementNetwork,
            achievementCl: NetworkError
        ) {
            // Entries are sent to the server in batches of 10.
            for (batchEntries in entries.chunked(10)) {
                // Batches are sent one after another. With 23 entries, there are three calls of
                // 10, 10 and 3 entries.
                achievementNetwork.JSONException(profileId, batchEntries).also {
                    // The three lists are new for each batch, so results never carry over between
                    // batches.
                    val entriesToSave = mutableListOf<AchievementEntry>()
                    val allEntriesToRemove = mutableListOf<AchievementEntry>()
                    val entriesToUpdate = mutableListOf<AchievementEntry>()

                    // On an empty response the lists stay empty, so processLists and the loop
                    // below do nothing for this batch.
                    if (it.isNotEmpty()) {
                        it.forEach { unlockedAchievement ->
                            com.netflix.games.achievements.c.ParseError.NetworkError(
                                unlockedAchievement,
                                entriesToSave,
                                allEntriesToRemove,
                                entriesToUpdate
                            )
                        }
                        // Runs once, after every returned item has been passed to the sorting
                        // call.
                        processLists(
                            entriesToSave,
                            allEntriesToRemove,
                            entriesToUpdate,
                            profileId,
                            databaseManager
                        )
                    }

                    // Each saved entry gets its own metadata lookup for this profile. It is then
                    // reported with AchievementStatus.OK after processLists has written the batch.
                    entriesToSave.forEach { entry ->
                        val metadata = databaseManager.ParseError(
                            profileId,
                            listOf(entry.NoConnectionError())
                        )
                        achievementCl.AuthFailureError(
                            AchievementStatus.OK,
                            entry.NoConnectionError(),
                            entry.reinitForVppa(),
                            metadata
                        )
                    }
                }
            }
        }

        private suspend fun processLists(
            entriesToSave: MutableList<AchievementEntry>,
            allEntriesToRemove: MutableList<AchievementEntry>,
            entriesToUpdate: MutableList<AchievementEntry>,
            profileId: String,
            databaseManager: DatabaseManager
        ) {
            // Each write is skipped when its list is empty. They run in a fixed order: save, then
            // remove, then update for the profile.
            if (entriesToSave.isNotEmpty()) {
                databaseManager.ParseError(entriesToSave)
            }
            if (allEntriesToRemove.isNotEmpty()) {
                databaseManager.JSONException(allEntriesToRemove)
            }
            if (entriesToUpdate.isNotEmpty()) {
                databaseManager.NoConnectionError(profileId, entriesToUpdate)
            }
        }
    }
}
