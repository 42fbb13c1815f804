/*
 * Lazily opens one encrypted Room database for achievement entries and sends every read, write and
 * flow through its DAO. Each suspend method calls openDatabase, which runs on the IO dispatcher
 * under a mutex, builds the database once and caches it in a field. Flow methods wrap that call in
 * daoFlow and switch to the DAO's own flow with flatMapConcat. If the key store has no stored key
 * when the database is first opened, the existing database file is deleted before the build.
 * syncEntries pairs upserts with per-entry deletes so stored rows mirror a new list for one
 * profile.
 */
package com.netflix.games.progression.achievements.db

import android.content.Context

import androidx.room.Room

import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.ILocalAchievementDatabase
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.security.encryption.DatabaseEncryptionKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Class to create and connect to the encrpyted Room database via [AchievementDatabase].
 * Will use locally stored keys when connecting to it[AchievementDatabase].
 */
internal class AchievementDatabaseManager(
    private val context: Context
) : ILocalAchievementDatabase {
    private val databaseName = "achievements_db"
    private val encryptionKeyName = "achievement_encryption_key"

    /**
     * Supplies the hasStoredKey check used before the first open and applies encryption to the
     * Room builder in buildDatabase.
     */
    private val keyStore = DatabaseEncryptionKeys(context, encryptionKeyName)
    /**
     * Serializes the first open so two coroutines cannot both see a null field and build two
     * database instances.
     */
    private val mutex = Mutex()

    /**
     * Null until the first openDatabase call; after that it holds the same instance, since
     * clearDatabase only empties tables.
     */
    private var database: AchievementDatabase? = null

    private suspend fun openDatabase(): AchievementDatabase = withContext(Dispatchers.IO) {
        mutex.withLock {
            // The key check and file deletion run only while nothing is cached, so an open
            // database is never deleted underneath its own instance.
            if (database == null) {
                if (!keyStore.hasStoredKey()) {
                    Log.warn(LOG_TAG, "Database key not found. Clear Achievements database.")
                    context.deleteDatabase(databaseName)
                }
            }

            // Returns the cached instance, or builds one and stores it while still holding the
            // lock.
            database ?: buildDatabase(context).also {
                database = it
            }
        }
    }

    /**
     * Cold flow: each collection calls openDatabase, which after the first call just returns the
     * cached instance, then emits that instance's DAO once.
     */
    private fun daoFlow(): Flow<AchievementDao> = flow {
        emit(openDatabase().achievementDao())
    }

    override fun countFlow(profileName: String): Flow<Int> =
        daoFlow().flatMapConcat { it.countByProfile(profileName) }

    override fun latestDiffCountFlow(profileName: String): Flow<Int> =
        daoFlow().flatMapConcat { it.countLatestDiff(profileName) }

    /**
     * Returns the DAO's isEmpty result; calling it also opens the database, which may delete the
     * file if no key is stored.
     */
    suspend fun hasKey(): Boolean = openDatabase().achievementDao().isEmpty()

    override fun entriesFlow(
        profileName: String,
        states: AchievementFilter
    ): Flow<List<AchievementEntry>> {
        // Each selected status adds its state codes to the exclusion list. For example, a filter
        // holding only Unlocked excludes the unlockedStates codes, and a filter with neither
        // status yields an empty list.
        val excludedStates = mutableListOf<Int>().apply {
            if (states.statuses().contains(AchievementStatus.Unlocked)) {
                addAll(AchievementStateCodes.unlockedStates())
            }
            if (states.statuses().contains(AchievementStatus.Locked)) {
                addAll(AchievementStateCodes.lockedStates())
            }
        }
        return daoFlow().flatMapConcat { it.entriesExcluding(profileName, excludedStates) }
    }

    fun allEntriesFlow(profileName: String): Flow<List<AchievementEntry>> =
        daoFlow().flatMapConcat { it.entriesFor(profileName) }

    suspend fun entriesFor(profileName: String): List<AchievementEntry> =
        openDatabase().achievementDao().entriesByProfile(profileName)

    override suspend fun getEntries(profileName: String): List<AchievementEntry> =
        openDatabase().achievementDao().entriesByName(profileName)

    suspend fun entriesWithNames(profileName: String, names: List<String>): List<AchievementEntry> =
        openDatabase().achievementDao().entriesWithNames(profileName, names)

    suspend fun entriesByProfile(profileName: String): List<AchievementEntry> =
        openDatabase().achievementDao().entriesByProfileOnly(profileName)

    suspend fun entriesWithProfile(profileName: String): List<AchievementEntry> =
        openDatabase().achievementDao().entriesMatching(profileName)

    suspend fun deleteEntry(profileName: String, achievementId: String): Int =
        openDatabase().achievementDao().deleteEntry(profileName, achievementId)

    suspend fun deleteEntries(entries: List<AchievementEntry>) {
        // Deletes one row at a time by profileGuid and achievementId; openDatabase is called per
        // entry but returns the cached instance.
        for (entry in entries) {
            openDatabase().achievementDao().deleteEntry(entry.profileGuid(), entry.achievementId())
        }
    }

    /**
     * Builds [AchievementMetadata] from the stored entries with the given names,
     * or returns null when the profile or the names are missing.
     */
    suspend fun metadataFor(profileName: String?, profileGuids: List<String>?): AchievementMetadata? {
        // A null profileName skips this block and returns null; a null or empty name list also
        // returns null before any query.
        profileName?.let {
            if (profileGuids.isNullOrEmpty()) return null
            val entries = entriesWithNames(profileName, profileGuids)
            // Null keys are dropped from each array separately, so the three arrays can differ in
            // length. Note that the group keys are passed second and the set keys third.
            val achievements = entries.mapNotNull { it.achievementKey() }.toTypedArray()
            val sets = entries.mapNotNull { it.setKey() }.toTypedArray()
            val others = entries.mapNotNull { it.groupKey() }.toTypedArray()
            return AchievementMetadata(achievements, others, sets)
        }

        return null
    }

    suspend fun insertEntries(entries: List<AchievementEntry>) {
        openDatabase().achievementDao().insertAll(*entries.toTypedArray())
    }

    suspend fun upsertEntry(entry: AchievementEntry) {
        openDatabase().achievementDao().upsertAll(entry)
    }

    suspend fun upsertEntries(entries: List<AchievementEntry>) {
        openDatabase().achievementDao().upsertAll(*entries.toTypedArray())
    }

    override suspend fun syncEntries(entries: List<AchievementEntry>) {
        // An empty list returns before any DAO work, so it never deletes stored rows.
        if (entries.isEmpty()) return
        val dao = openDatabase().achievementDao()
        // The profile is taken from the first entry only, and stored rows are read for that
        // profile alone.
        val profileGuid = entries.first().profileGuid()
        // Read before the upsert so the snapshot holds the old rows that removal is compared
        // against.
        val storedEntries = dao.entriesByName(profileGuid)
        dao.upsertAll(*entries.toTypedArray())
        // Stored entries that are no longer in the new list are deleted.
        if (storedEntries.isEmpty()) return
        val storedById = storedEntries.associateBy { it.achievementId() }
        val newById = entries.associateBy { it.achievementId() }
        // Example: stored ids {a, b, c} and new ids {b, c, d} give removed {a}, while d was just
        // upserted.
        val removedIds = storedById.keys - newById.keys
        val removedEntries = removedIds.mapNotNull { storedById[it] }
        deleteEntries(removedEntries)
    }

    suspend fun insertWithProfile(profileName: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().replaceProfile(profileName, entries)
    }

    suspend fun updateWithProfile(profileName: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().updateProfile(profileName, entries)
    }

    suspend fun getProfileGuids(): List<String> = openDatabase().achievementDao().profileGuids()

    override suspend fun logEntries(profileName: String?) {
        if (profileName != null) {
            val entries = openDatabase().achievementDao().entriesByName(profileName)
            Log.debug("nf_achievement_db", "profileGuid: $profileName")
            for (entry in entries) {
                Log.debug("nf_achievement_db",
                    " lockedSortOder:${entry.lockedSortOrder()} ${entry.achievementId()}, " +
                    "(unlockTry:${entry.unlockTries()}, notifyTry:${entry.notifyTries()}), " +
                    "${entry.state().name}, "
                )
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the open, plus any first build, and the clear
     * have finished.
     */
    fun clearDatabase() {
        runBlocking {
            openDatabase().clearAllTables()
        }
    }

    private fun buildDatabase(
        context: Context
    ): AchievementDatabase {
        // Encryption is applied to the builder before the migration is added and build is called.
        return keyStore.applyEncryption(
            Room.databaseBuilder(
                context,
                AchievementDatabase::class.java,
                databaseName
            )
        ).addMigrations(
            AchievementMigrations.schemaMigration()
        ).build()
    }

    companion object {
        private const val LOG_TAG = "nf_achievementDbManager"
    }
}
