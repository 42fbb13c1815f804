package com.netflix.nfgsdk.internal.storage.cipher

import androidx.room.RoomDatabase

/** Applies a database configuration, such as encryption, to a Room builder. */
internal interface DatabaseConfig {
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.configure(): RoomDatabase.Builder<T>

    /** Whether the key of an existing database file is at hand (a database with no key needs none). */
    fun hasValidKey(): Boolean = true
}
