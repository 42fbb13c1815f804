/*
 * Keeps pending cloud-save request entries in a Room database that is opened lazily and configured
 * for encryption through SqlCipherConfig. Every operation goes through getDb, which runs on the IO
 * dispatcher, serializes access with a mutex, and creates the database once, then reuses it.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PendingOperationDatabase(private val context: Context) {

    private val keyStore = SqlCipherConfig(context, DATABASE_KEY)
    /**
     * Null until the first getDb call, and only written while the mutex is held.
     */
    private var database: RequestDatabase? = null
    private val mutex = Mutex()

    private suspend fun getDb(): RequestDatabase = withContext(Dispatchers.IO) {
        // The key check runs only while nothing is cached, so once the database is open it is
        // reused without checking the key again.
        mutex.withLock {
            // Drop the stored database when no encryption key is available for it.
            if (database == null && !keyStore.hasValidKey()) {
                Log.d(TAG, "Database key not found. Clear Request database.")
                context.deleteDatabase(DB_NAME)
            }
            database ?: createDatabase().also { database = it }
        }
    }

    /**
     * Applies the key store's configure extension to the builder before build, so the encryption
     * settings come from SqlCipherConfig.
     */
    private fun createDatabase() = Room.databaseBuilder(
        context,
        RequestDatabase::class.java,
        DB_NAME
    ).let { with(keyStore) { it.configure() } }.build()

    suspend fun insert(request: RequestEntry) {
        getDb().requestDao().insert(request)
    }

    suspend fun delete(service: String, apiMethod: String, requestId: String) {
        getDb().requestDao().delete(service, apiMethod, requestId)
    }

    suspend fun get(service: String, apiMethod: String): RequestEntry? {
        return getDb().requestDao().get(service, apiMethod)
    }

    suspend fun count(): Int {
        return getDb().requestDao().count()
    }

    suspend fun getAll(): List<RequestEntryKeyFields> {
        return getDb().requestDao().getAll()
    }

    private suspend fun clearTables() {
        getDb().clearAllTables()
    }

    fun clear() {
        // Blocks the calling thread until clearAllTables finishes on the IO dispatcher.
        runBlocking {
            clearTables()
        }
    }

    companion object {
        private const val TAG = "nf_request_db"
        private const val DATABASE_KEY = "pending_operation_db_encryption_key"
        private const val DB_NAME = "pending_operation_db"
    }
}
