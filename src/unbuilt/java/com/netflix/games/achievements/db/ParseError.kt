/*
 * Keeps achievement entries per profile in a Room database that is opened lazily and shared by
 * every call. Every public method reaches the DAO through getDatabase, which opens the database
 * once under a mutex on the IO dispatcher. If the key store has no key, getDatabase first deletes
 * the stored file, then builds the database with the key store's key applied. Flow methods defer
 * opening until collection, and then follow the DAO's own flows. syncEntries makes stored rows
 * match a full list, and buildMetadata turns stored entries into AchievementMetadata.
 */
package com.netflix.games.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.achievements.db.NetworkError as AchievementState
import com.netflix.games.achievements.uiInfra.api.NetworkError as AchievementFilter
import com.netflix.games.achievements.uiInfra.api.models.NoConnectionError.NoConnectionError_2 as LockedStatus
import com.netflix.games.achievements.uiInfra.api.models.NoConnectionError.ParseError as UnlockedStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.c.d.NoConnectionError as DatabaseKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ParseError(
    private val context: Context,
) {

    /**
     * The same name is used to build the database and to delete its file, so the two always refer
     * to one file.
     */
    private val databaseName: String = "achievements_db"
    private val keyName: String = "achievement_encryption_key"
    /**
     * Stays null until the first getDatabase call, and is only read or written while holding the
     * mutex.
     */
    private var database: AchievementDatabase? = null
    private val mutex: Mutex = Mutex()
    /**
     * Built as soon as the object is created, from the context and keyName; hasKey decides whether
     * the old file is kept and applyKey configures the builder.
     */
    private val keyStore: DatabaseKeyStore = DatabaseKeyStore(context, keyName)

    fun eventCount(profileGuid: String): Flow<Int> =
        flow {
            // A one-element flow that emits the DAO, so the database opens only when a collector
            // starts, not when the method is called; flatMapConcat then relays the DAO's count
            // flow.
            emit(getDatabase().achievementDao())
        }.flatMapConcat { dao -> dao.eventCountFlow(profileGuid) }

    fun eventCountForNetwork(profileGuid: String): Flow<Int> =
        flow {
            emit(getDatabase().achievementDao())
        }.flatMapConcat { dao -> dao.eventCountForNetworkFlow(profileGuid) }

    suspend fun isKeyAvailable(): Boolean = getDatabase().achievementDao().hasKeys()

    fun entriesFlow(
        profileGuid: String,
        filter: AchievementFilter,
    ): Flow<List<AchievementEntry>> {
        // Unlocked values are added before locked ones. If the filter holds neither status, an
        // empty list goes to the DAO.
        val types: MutableList<String> = ArrayList()
        if (filter.statuses.contains(UnlockedStatus)) {
            types.addAll(AchievementState.unlockedValues())
        }
        if (filter.statuses.contains(LockedStatus)) {
            types.addAll(AchievementState.lockedValues())
        }
        return flow {
            emit(getDatabase().achievementDao())
        }.flatMapConcat { dao -> dao.entriesFlow(profileGuid, types) }
    }

    fun entriesFlow(profileGuid: String): Flow<List<AchievementEntry>> =
        flow {
            emit(getDatabase().achievementDao())
        }.flatMapConcat { dao -> dao.entriesFlow(profileGuid) }

    suspend fun loadEntries(profileGuid: String): List<AchievementEntry> =
        getDatabase().achievementDao().getEntries(profileGuid)

    suspend fun loadEntries(
        profileGuid: String,
        keys: List<String>,
    ): List<AchievementEntry> = getDatabase().achievementDao().getEntriesByKeys(profileGuid, keys)

    suspend fun loadAllEntries(profileGuid: String): List<AchievementEntry> =
        getDatabase().achievementDao().getAllEntries(profileGuid)

    suspend fun loadUnlockPendingEntries(profileGuid: String): List<AchievementEntry> =
        getDatabase().achievementDao().getUnlockPendingEntries(profileGuid)

    suspend fun loadNotifyPendingEntries(profileGuid: String): List<AchievementEntry> =
        getDatabase().achievementDao().getNotifyPendingEntries(profileGuid)

    suspend fun deleteEntry(
        profileGuid: String,
        achievementId: String,
    ): Int = getDatabase().achievementDao().deleteEntry(profileGuid, achievementId)

    /**
     * Each deletion uses the entry's own profileGuid, so the list may mix profiles; every entry is
     * a separate DAO call.
     */
    suspend fun deleteEntries(entries: List<AchievementEntry>) {
        for (entry in entries) {
            getDatabase().achievementDao().deleteEntry(entry.profileGuid, entry.achievementId)
        }
    }

    suspend fun replaceEntries(
        profileGuid: String,
        entries: List<AchievementEntry>,
    ) {
        getDatabase().achievementDao().replaceEntries(profileGuid, entries)
    }

    suspend fun saveEntry(entry: AchievementEntry) {
        getDatabase().achievementDao().insertAll(entry)
    }

    suspend fun saveEntries(entries: List<AchievementEntry>) {
        getDatabase().achievementDao().insertAll(*entries.toTypedArray())
    }

    suspend fun removeEntries(entries: List<AchievementEntry>) {
        getDatabase().achievementDao().upsertAll(*entries.toTypedArray())
    }

    // Stores the given entries and drops stored entries of the same profile that are no longer present.
    suspend fun syncEntries(entries: List<AchievementEntry>) {
        if (entries.isEmpty()) {
            return
        }
        // Only this profile's stored rows are checked for removal, so entries for other profiles
        // in the list are inserted but never cause deletions.
        val profileGuid = entries.first().profileGuid

        // Read before the insert, so the snapshot shows the state as it was before this sync.
        val entriesInDb = getDatabase().achievementDao()
            .getAllEntries(profileGuid)

        getDatabase().achievementDao().insertAll(*entries.toTypedArray())

        // Removal runs only when rows were stored before this sync. For example, stored a, b,
        // c and given a, b means c is deleted.
        if (entriesInDb.isEmpty()) {
            return
        }

        // associateBy keeps the last entry for a repeated achievementId.
        val inDb = entriesInDb.associateBy { it.achievementId }
        val inUpdate = entries.associateBy { it.achievementId }

        val deleteEntries: MutableList<AchievementEntry> = mutableListOf()

        // The set difference keeps the ids that are stored but absent from the update; stored
        // {a,b,c} minus {a,b} gives {c}.
        val removed = inDb.keys.minus(inUpdate.keys)
        for (key in removed) {
            inDb[key]?.let { deleteEntries.add(it) }
        }

        this.deleteEntries(deleteEntries)
    }

    suspend fun removeProfile(
        profileGuid: String,
        entries: List<AchievementEntry>,
    ) {
        getDatabase().achievementDao().deleteProfile(profileGuid, entries)
    }

    suspend fun loadProfileGuids(): List<String> = getDatabase().achievementDao().getProfileGuids()

    /**
     * A null guid returns without touching the database or logging.
     */
    suspend fun logEntries(profileGuid: String?) {
        if (profileGuid == null) return
        val entries = getDatabase().achievementDao().getAllEntries(profileGuid)
        Log.d("nf_achievement_db", "profileGuid: $profileGuid")
        for (entry in entries) {
            Log.d(
                "nf_achievement_db",
                " ${entry.achievementId}, (unlockTry:${entry.unlockTry}, notifyTry:${entry.notifyTry}), ${entry.state.name}, ",
            )
        }
    }

    suspend fun buildMetadata(
        profileGuid: String?,
        keys: List<String>?,
    ): AchievementMetadata? {
        // Both guards return before any database access.
        if (profileGuid == null) return null
        if (keys.isNullOrEmpty()) return null

        val entries = loadEntries(profileGuid, keys)

        // Nulls are dropped from each field on its own, so the arrays can differ in length and
        // indexes stop lining up; two entries with the second uri null give two names but one uri.
        val names = entries.mapNotNull { it.name }.toTypedArray()
        val descriptions = entries.mapNotNull { it.description }.toTypedArray()
        val uris = entries.mapNotNull { it.uri }.toTypedArray()

        return AchievementMetadata(
            names,
            uris,
            descriptions,
        )
    }

    /**
     * The mutex lets only one coroutine build the database; Mutex is not reentrant, so nothing
     * inside the lock may call getDatabase again.
     */
    private suspend fun getDatabase(): AchievementDatabase =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                if (database == null) {
                    // Without its stored key the existing encrypted database can't be opened, so it is dropped.
                    val canLoadExistingDb = keyStore.hasKey()
                    if (!canLoadExistingDb) {
                        Log.w(
                            "nf_achievementDbManager",
                            "Database key not found. Clear Achievements database.",
                        )
                        // Removing the file before building lets Room create a new database under
                        // the key that applyKey supplies.
                        context.deleteDatabase(databaseName)
                    }
                    database = buildDatabase(context)
                }
                // Non-null here, since it either existed already or was just assigned under the
                // same lock.
                database!!
            }
        }

    private fun buildDatabase(context: Context): AchievementDatabase {
        val builder =
            Room.databaseBuilder(
                context,
                AchievementDatabase::class.java,
                databaseName,
            )
        // applyKey receives the builder and returns the builder that build() completes.
        return keyStore.applyKey(builder).build()
    }

    companion object
}
