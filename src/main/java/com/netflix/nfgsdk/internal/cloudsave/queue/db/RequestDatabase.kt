package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database pending_operation_db holding the offline request queue.
 */
@Database(entities = [RequestEntry::class], version = 1, exportSchema = false)
internal abstract class RequestDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestEntryDao
}
