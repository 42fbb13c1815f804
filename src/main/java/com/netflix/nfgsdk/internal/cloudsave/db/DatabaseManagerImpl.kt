/*
 * Stores save slots in a Room database configured through SqlCipherConfig and exposes them as
 * DatabaseManager operations keyed by profile GUID, slot id, state ordinal or snapshot id. Every
 * data method first calls getDatabase, which moves to the IO dispatcher and returns the cached
 * instance or builds it under the mutex, then delegates one call to slotDao. Failures are logged
 * and rethrown as DatabaseException, except in printDb and logToCl, which only log them.
 * closeDatabase clears the cache under the same mutex, so the next call builds a new instance.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudLogger
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.min

internal class DatabaseManagerImpl(
    private val context: Context,
    private val cloudLogger: CloudLogger?
) : DatabaseManager {
    /**
     * Passed as the receiver scope in buildDatabase so its configure call can set up the Room
     * builder; PREF_FILE_NAME selects its preference file.
     */
    private val encryptionKeyStore = SqlCipherConfig(context, PREF_FILE_NAME)

    /**
     * Guards both building in getDatabase and closing in closeDatabase, so a close cannot
     * interleave with a build.
     */
    private val mutex = Mutex()
    /**
     * Volatile because getDatabase reads this without holding the mutex, and it must see an
     * instance written by another thread under the lock.
     */
    @Volatile
    private var cachedDatabase: CloudSaveDatabase? = null

    @Throws(DatabaseException::class)
    override suspend fun getSlotIds(profileGuid: String): List<String> {
        return try {
            getDatabase().slotDao().getSlotIds(profileGuid)
        } catch (e: Throwable) {
            Log.d(TAG, "getSlotIds exception $e")
            throw DatabaseException("getSlotIds exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getSlotIdsByState(profileGuid: String, state: Int): List<String> {
        return try {
            getDatabase().slotDao().getSlotIdsByState(profileGuid, state)
        } catch (e: Throwable) {
            Log.d(TAG, "getSlotIds exception $e")
            throw DatabaseException("getSlotIds exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun saveSlot(slot: Slot) {
        try {
            // updateSlot makes this same insert call, so whether an existing row is replaced or
            // rejected depends on the DAO's insert conflict rule, not on which method is used.
            getDatabase().slotDao().insert(slot)
        } catch (e: Throwable) {
            Log.d(TAG, "saveSlot exception $e")
            throw DatabaseException("saveSlot exception", e)
        }
    }

    /**
     * The deleteSlot overloads differ only by parameter type: an Int state here, a String snapshot
     * id below, and no third argument to delete the slot in every state.
     */
    @Throws(DatabaseException::class)
    override suspend fun deleteSlot(profileGuid: String, slotId: String, state: Int) {
        try {
            getDatabase().slotDao().deleteSlotInState(profileGuid, slotId, state)
        } catch (e: Throwable) {
            Log.d(TAG, "deleteSlot exception $e")
            throw DatabaseException("deleteSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun deleteSlot(profileGuid: String, slotId: String, snapshotId: String) {
        try {
            getDatabase().slotDao().deleteSlotByRequest(profileGuid, slotId, snapshotId)
        } catch (e: Throwable) {
            Log.d(TAG, "deleteSlot exception $e")
            throw DatabaseException("deleteSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun updateSlot(slot: Slot) {
        try {
            getDatabase().slotDao().insert(slot)
        } catch (e: Throwable) {
            Log.d(TAG, "updateSlot exception $e")
            throw DatabaseException("updateSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getSnapshotId(profileGuid: String, slotId: String, state: Int): String? {
        return try {
            getDatabase().slotDao().getLastSnapshotId(profileGuid, slotId, state)
        } catch (e: Throwable) {
            Log.d(TAG, "getSnapshotId exception $e")
            throw DatabaseException("getSnapshotId exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getSlot(profileGuid: String, slotId: String, state: Int): Slot? {
        return try {
            getDatabase().slotDao().getSlot(profileGuid, slotId, state)
        } catch (e: Throwable) {
            Log.d(TAG, "getSlot exception $e")
            throw DatabaseException("getSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getSlot(profileGuid: String, slotId: String, snapshotId: String): Slot? {
        return try {
            getDatabase().slotDao().getSlotByRequest(profileGuid, slotId, snapshotId)
        } catch (e: Throwable) {
            Log.d(TAG, "getSlot exception $e")
            throw DatabaseException("getSlot exception", e)
        }
    }

    /**
     * Matches the slot if its state is any of the given ordinals.
     */
    @Throws(DatabaseException::class)
    override suspend fun getSlot(profileGuid: String, slotId: String, states: List<Int>): Slot? {
        return try {
            getDatabase().slotDao().getSlotInStates(profileGuid, slotId, states)
        } catch (e: Throwable) {
            Log.d(TAG, "getSlot exception $e")
            throw DatabaseException("getSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun deleteSlot(profileGuid: String, slotId: String) {
        try {
            getDatabase().slotDao().deleteSlot(profileGuid, slotId)
        } catch (e: Throwable) {
            Log.d(TAG, "deleteSlot exception $e")
            throw DatabaseException("deleteSlot exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun deleteOtherStateSlot(profileGuid: String, slotId: String, state: Int) {
        try {
            getDatabase().slotDao().deleteSlotNotInState(profileGuid, slotId, state)
        } catch (e: Throwable) {
            Log.d(TAG, "deleteOtherStateSlot exception $e")
            throw DatabaseException("deleteOtherStateSlot exception", e)
        }
    }

    override suspend fun printDb(profileGuid: String) {
        try {
            val allSlots = getDatabase().slotDao().getSlots(profileGuid)
            allSlots.forEach {
                // Previews at most ten characters: content "abcdefghijklmnop" prints
                // "abcdefghij(16)", "abc" prints "abc(3)", and null prints an empty preview
                // followed by "(null)".
                val data = if (it.content == null) "" else it.content!!.substring(
                    0,
                    min(it.content!!.length, 10)
                )
                Log.i(
                    NRDT,
                    "slotId:${it.slotId}, state:${SlotState.fromOrdinal(it.state)}, requestId:${it.requestUuid} content:$data(${it.content?.length}), snapshotId:${it.lastSnapshotId}, remoteTimestamp: ${it.remoteTimestamp}"
                )
            }
        } catch (e: Throwable) {
            // Diagnostic only, so failures are logged and never reach the caller.
            Log.d(TAG, "printDb exception $e")
        }
    }

    override suspend fun logToCl(profileGuid: String?) {
        try {
            // A null profile GUID logs slots for every profile.
            val allSlots = if (profileGuid == null) {
                getDatabase().slotDao().getAllSlots()
            } else {
                getDatabase().slotDao().getSlots(profileGuid)
            }
            // With no cloudLogger the slots are still read, but nothing is sent.
            cloudLogger?.log(allSlots)
        } catch (e: Throwable) {
            Log.d(TAG, "logToCl exception $e")
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getLocalAndConflictIds(profileGuid: String): List<String> {
        return try {
            // One slot id can have rows in several states, hence distinct. For example, slot "a"
            // with LOCAL and REMOTE rows and slot "b" with only a REMOTE row gives ["a"].
            getDatabase().slotDao().getSlots(profileGuid)
                .filter { slot -> slot.state != SlotState.REMOTE.ordinal }
                .map { it.slotId }.distinct()
        } catch (e: Throwable) {
            Log.d(TAG, "getLocalAndConflictIds exception $e")
            throw DatabaseException("getLocalAndConflictIds exception", e)
        }
    }

    @Throws(DatabaseException::class)
    override suspend fun getProfileGuidsWithPendingUploads(): List<String> {
        return try {
            // States are stored as enum ordinals, so reordering SlotState would change what
            // existing rows mean.
            getDatabase().slotDao()
                .getProfileGuids(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        } catch (e: Throwable) {
            Log.d(TAG, "getProfileGuidsWithPendingUploads exception $e")
            throw DatabaseException("getProfileGuidsWithPendingUploads exception", e)
        }
    }

    /**
     * Calls made inside the block go through getDatabase, which returns the same cached instance,
     * so they run within this Room transaction; an exception from the block propagates unwrapped
     * and rolls the transaction back.
     */
    override suspend fun <T> transaction(block: suspend DatabaseManager.() -> T): T =
        getDatabase().withTransaction {
            block(this@DatabaseManagerImpl)
        }

    override fun closeDatabase() {
        // runBlocking lets this non-suspending method take the mutex, blocking the calling thread
        // until any in-progress build finishes.
        runBlocking {
            mutex.withLock {
                cachedDatabase?.close()
                cachedDatabase = null
            }
        }
    }

    private fun buildDatabase(context: Context): CloudSaveDatabase {
        // configure is called with encryptionKeyStore as receiver scope, so it applies its
        // settings to the builder before build.
        return with(encryptionKeyStore) {
            Room.databaseBuilder(context, CloudSaveDatabase::class.java, DATABASE_NAME).configure()
        }.build()
    }

    // Builds the encrypted database once and caches it; the mutex keeps concurrent callers from building twice.
    private suspend fun getDatabase(): CloudSaveDatabase = withContext(Dispatchers.IO) {
        // Fast path with no locking once the instance exists.
        val existing = cachedDatabase
        if (existing != null) {
            return@withContext existing
        }

        mutex.withLock {
            // Checks again under the lock: if two callers both see null, the first builds and
            // caches the instance, and the second finds it here instead of opening a second
            // database.
            cachedDatabase ?: buildDatabase(context).also { cachedDatabase = it }
        }
    }

    companion object {
        private const val TAG = "nf_DatabaseManagerImpl"
        private const val NRDT = "nf_cloudsave_db"
        /**
         * Changing either name makes the code open a different file, so data stored under the old
         * name is no longer read.
         */
        private const val DATABASE_NAME = "cloud_save_db"
        private const val PREF_FILE_NAME = "cloud_save_encryption_key"
    }

}
