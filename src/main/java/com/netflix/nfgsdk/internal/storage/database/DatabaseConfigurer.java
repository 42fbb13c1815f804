/*
 * Takes a Room builder and returns a builder for the same database type.
 */
package com.netflix.nfgsdk.internal.storage.database;

import androidx.room.RoomDatabase;

public interface DatabaseConfigurer {
    <T extends RoomDatabase> RoomDatabase.Builder<T> configure(RoomDatabase.Builder<T> builder);
}
