package com.netflix.nfgsdk.internal.storage.cipher

import androidx.room.RoomDatabase

/** Prepares a Room builder (e.g. its open-helper factory) before the database is built. */
internal interface DatabaseConfig {
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.configure(): RoomDatabase.Builder<T>
}
