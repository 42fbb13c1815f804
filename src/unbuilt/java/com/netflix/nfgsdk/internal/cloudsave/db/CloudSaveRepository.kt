/*
 * Gives suspend access to a Room database of slots that are mostly looked up by user id. Each
 * public method first calls openDatabase, which runs on the IO dispatcher under a mutex, builds
 * the database once and caches it. It then calls AuthFailureError() on the result and delegates a
 * single query or write. Most results go straight back to the caller, but loadAndNotify passes its
 * list to the optional callback and logSlots only writes log lines.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CloudSaveRepository(
    private val context: Context,
    private val callback: com.netflix.nfgsdk.internal.cloudsave.e.JSONException?
) {

    private val keyName = "cloud_save_encryption_key"
    /**
     * keyStore's JSONException() check decides whether the database file is wiped, and its
     * ParseError(builder) yields the builder that is finally built.
     */
    private val keyStore = com.netflix.nfgsdk.internal.c.d.NoConnectionError(context, keyName)

    private val databaseName = "cloud_save_db"
    /**
     * Null until the first successful open, then reused. It is only written while holding the
     * mutex and is never reset here.
     */
    private var database: CloudSaveDatabase? = null
    /**
     * Serialises opening so that concurrent callers cannot build two database instances.
     */
    private val mutex = Mutex()

    suspend fun fetchIds(
        userId: String
    ): List<String> {
        val db = openDatabase().AuthFailureError()
        return db.NoConnectionError(userId)
    }

    suspend fun fetchIdsLimited(
        userId: String,
        limit: Int
    ): List<String> {
        val db = openDatabase().AuthFailureError()
        return db.AuthFailureError(userId, limit)
    }

    suspend fun sendSlot(
        slot: Slot
    ) {
        val db = openDatabase().AuthFailureError()
        db.ParseError(slot)
    }

    suspend fun storeEntry(
        userId: String,
        id: String,
        value: Int
    ) {
        val db = openDatabase().AuthFailureError()
        db.NoConnectionError(userId, id, value)
    }

    suspend fun updateEntry(
        userId: String,
        id: String,
        value: String
    ) {
        val db = openDatabase().AuthFailureError()
        db.JSONException(userId, id, value)
    }

    suspend fun sendSlotPriority(
        slot: Slot
    ) {
        val db = openDatabase().AuthFailureError()
        db.ParseError(slot)
    }

    suspend fun readValue(userId: String, id: String, value: Int): String? {
        val db = openDatabase().AuthFailureError()
        return db.JSONException(userId, id, value)
    }

    suspend fun readSlot(userId: String, id: String, value: Int): Slot? {
        val db = openDatabase().AuthFailureError()
        return db.AuthFailureError(userId, id, value)
    }

    suspend fun readSlotByIds(userId: String, id: String, value: String): Slot? {
        val db = openDatabase().AuthFailureError()
        return db.NoConnectionError(userId, id, value)
    }

    suspend fun deleteSlot(userId: String, id: String){
        val db = openDatabase().AuthFailureError()
        db.ParseError(userId, id)
    }

    suspend fun deleteSlotsUpTo(userId: String, id: String, value: Int) {
        val db = openDatabase().AuthFailureError()
        db.NetworkError(userId, id, value)
    }

    suspend fun logSlots(userId: String) {
        val db = openDatabase().AuthFailureError()
        db.JSONException(userId).forEach { slot ->
            val contentSample = slot.JSONException()?.substring(0, slot.JSONException()!!.length.coerceAtMost(10)) ?: ""
            // Takes the text after the last slash, so "a/b/c" gives "c". A value with no slash is
            // kept whole.
            val timeFromTimestamp = slot.NoConnectionError()?.substringAfterLast("/")
            Log.JSONException(
                "nf_cloudsave_db", """slotId:${slot.AuthFailureError()}, state:${AuthFailureError.NoConnectionError.AuthFailureError(slot.ParseError())}, requestId:${slot.values()} content:${contentSample}(${slot.JSONException()?.length}), snapshotId:${timeFromTimestamp}, remoteTimestamp: ${slot.ServerError()}"""
            )
        }
    }

    suspend fun loadAndNotify(
        userId: String?
    ) {
        val db = openDatabase().AuthFailureError()
        // A null userId picks the query without arguments instead of the per-user one.
        val list = if (userId != null) {
            db.JSONException(userId)
        } else {
            db.JSONException()
        }
        // The query runs even when callback is null. In that case the list is simply dropped.
        callback?.NetworkError(list)
    }

    suspend fun fetchLocalIds(userId: String): List<String> {
        val idList = mutableListOf<String>()
        val db = openDatabase().AuthFailureError()
        // Compares the stored int to the REMOTE ordinal, so the match depends on the enum's
        // declaration order.
        db.JSONException(userId).filterNot { slot ->
            slot.ParseError() == AuthFailureError.REMOTE.ordinal
        }.forEach { slot ->
            idList.add(slot.AuthFailureError())
        }
        // Slots that share an id collapse to one entry, keeping the order of first occurrence.
        return idList.distinct()
    }

    private suspend fun openDatabase(): CloudSaveDatabase {

        return withContext(Dispatchers.IO) {
            mutex.withLock {
                // The check runs only before the database is first opened. Once an instance is
                // cached, a missing key no longer triggers the wipe.
                if (database == null && !keyStore.JSONException()) {
                    // if no key exists we want to wipe the DB and continue.
                    Log.AuthFailureError("nf_cloudsave_db", "Database key not found. Clear CloudSave database.")
                    context.deleteDatabase(databaseName)
                }

                // reuse the open database or create a new one
                return@withContext database ?: createDatabase().apply {
                    database = this
                }
            }
        }
    }

    private fun createDatabase(): CloudSaveDatabase {
        val databaseBuilder = Room.databaseBuilder(
            context,
            CloudSaveDatabase::class.java,
            databaseName
        )
        return keyStore.ParseError(databaseBuilder).build()
    }
}
