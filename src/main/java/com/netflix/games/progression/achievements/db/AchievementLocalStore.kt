package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsApi
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The encrypted achievements_db and what the unlocker and AchievementsRepository read and write in
 * it. The database is opened on first use; without its stored key the old file is deleted first.
 */
internal class AchievementLocalStore(
    private val context: Context,
    private val offlineUnlockAllowed: Boolean = true,
    private val factory: (configurator: SqlCipherConfig, name: String) -> AchievementDatabase = { configurator, name ->
        with(configurator) { Room.databaseBuilder(context, AchievementDatabase::class.java, name).configure() }
            .addMigrations(AchievementMigrations.migration2To3(), AchievementMigrations.migration3To4())
            .build()
    },
) : AchievementsApi {
    private val mutex = Mutex()
    private var database: AchievementDatabase? = null
    private val keyProvider by lazy { SqlCipherConfig(context, KEY_ALIAS) }

    private suspend fun dao(): AchievementDao = withContext(Dispatchers.IO) {
        mutex.withLock {
            if (database == null && !keyProvider.hasValidKey()) {
                Log.d(TAG, "Database key not found. Clear Achievements database.")
                context.deleteDatabase(DB_NAME)
            }
            (database ?: factory(keyProvider, DB_NAME).also { database = it }).achievementDao()
        }
    }

    private fun <T> daoFlow(block: (AchievementDao) -> Flow<T>): Flow<T> = flow { emit(dao()) }.flatMapConcat(block)

    override suspend fun getAchievements(profileId: String): List<AchievementEntry> = dao().entriesByName(profileId)

    override suspend fun markAchievementsRead(profileId: String, achievementIds: List<String>?) {
        val shown = dao().entriesWithStates(profileId, AchievementUnlockState.notifyUser).filter { achievementIds?.contains(it.name) ?: true }.map {
            it.copy(
                state = if (it.state == AchievementUnlockState.OFFLINE_UNLOCKED_NOTIFY_USER) {
                    AchievementUnlockState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                } else {
                    AchievementUnlockState.UNLOCKED_AWAIT_SERVER_NOTIFY
                },
                notificationTimestamp = it.notificationTimestamp ?: com.netflix.games.progression.achievements.AchievementTime.now(),
            )
        }
        upsertAll(shown)
    }

    override fun getUnlockedCount(profileId: String): Flow<Int> =
        daoFlow { it.countByStates(profileId, AchievementUnlockState.unlockedAll) }

    override fun getTotalCount(profileId: String): Flow<Int> = daoFlow { it.countByProfile(profileId) }

    /** Categories are not stored, so every filter sees the profile's whole list. */
    override fun observeAchievements(profileId: String, filter: AchievementFilter): Flow<List<AchievementEntry>> =
        daoFlow { it.entriesFlow(profileId) }

    /**
     * The server's list replaces the stored one, except that an unlock the server has not
     * confirmed yet keeps its local state, time and attempts until it is sent.
     */
    override suspend fun saveAchievements(entries: List<AchievementEntry>) {
        if (entries.isEmpty()) return
        val stored = dao().entriesByName(entries.first().profileGuid).associateBy { it.name }
        upsertAll(entries.map { remote ->
            val local = stored[remote.name]
            if (local != null && isPendingUnlock(local.state) && AchievementUnlockState.isAnyLocked(remote.state)) {
                remote.copy(state = local.state, unlockTimestamp = local.unlockTimestamp, unlockRetryCount = local.unlockRetryCount)
            } else {
                remote
            }
        })
    }

    suspend fun getProfileIds(): List<String> = dao().profileGuids()

    /** Unlocked here but not yet confirmed by the server, whether the player has seen it or not. */
    suspend fun getAwaitingEntries(profileId: String): List<AchievementEntry> = dao().entriesWithStates(profileId, AWAITING)

    /** Shown to the player, the server not yet told. */
    suspend fun getAwaitingReadReceipt(profileId: String): List<AchievementEntry> =
        dao().entriesWithStates(profileId, listOf(AchievementUnlockState.UNLOCKED_AWAIT_SERVER_NOTIFY.code))

    suspend fun getMetadata(profileId: String, achievementIds: List<String>): List<AchievementEntry> =
        getEntries(profileId, achievementIds)

    suspend fun getEntries(profileId: String, achievementIds: List<String>): List<AchievementEntry> =
        dao().entriesWithNames(profileId, achievementIds)

    suspend fun upsert(entry: AchievementEntry) = dao().upsertAll(entry)

    suspend fun upsertAll(entries: List<AchievementEntry>) = dao().upsertAll(*entries.toTypedArray())

    suspend fun updateAll(entries: List<AchievementEntry>) = upsertAll(entries)

    suspend fun deleteAll(entries: List<AchievementEntry>) = entries.forEach { dao().deleteEntry(it.profileGuid, it.name) }

    suspend fun delete(profileId: String, achievementId: String) = dao().deleteEntry(profileId, achievementId)

    /** Every profile's entries leave the database (the headless clear command). */
    suspend fun clear() = getProfileIds().forEach { deleteAll(getAchievements(it)) }

    /** The server failed these: they stay pending and count one more attempt. */
    suspend fun resetAll(profileId: String, entries: List<AchievementEntry>) =
        entries.forEach { dao().incrementUnlockRetry(profileId, it.state.code, it.name) }

    /** Room's flows re-read the table on every write, so there is no other cache to drop. */
    fun invalidate(profileId: String?) {
        Log.d(TAG, "invalidate $profileId")
    }

    fun isOfflineUnlockAllowed(): Boolean = offlineUnlockAllowed

    private fun isPendingUnlock(state: AchievementUnlockState) = AWAITING.contains(state.code)

    companion object {
        private const val TAG = "nf_achievementDbManager"
        private const val DB_NAME = "achievements_db"
        private const val KEY_ALIAS = "achievement_encryption_key"
        private val AWAITING = AchievementUnlockState.localAwait + AchievementUnlockState.OFFLINE_UNLOCKED_NOTIFY_USER.code
        private var shared: AchievementLocalStore? = null

        /**
         * The application's one store, which the games' API and the headless commands share: Room's
         * flows (the panel's lists) see only the writes made through their own database instance.
         */
        @Synchronized
        fun of(context: Context): AchievementLocalStore = context.applicationContext.let { app ->
            shared?.takeIf { it.context === app } ?: AchievementLocalStore(app).also { shared = it }
        }
    }
}
