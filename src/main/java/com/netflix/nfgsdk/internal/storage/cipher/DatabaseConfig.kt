package com.netflix.nfgsdk.internal.storage.cipher

import androidx.room.RoomDatabase

/** Applies a database configuration, such as encryption, to a Room builder. */
internal interface DatabaseConfig {
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.configure(): RoomDatabase.Builder<T>
}
