package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

/**
 * Room database cloud_save_db holding slot_table.
 */
internal abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun slotDao(): SlotQuery
}
