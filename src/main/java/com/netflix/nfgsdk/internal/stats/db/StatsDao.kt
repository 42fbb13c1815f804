/*
 * Declares the Room queries on the Stat table: inserts that overwrite any row sharing a
 * unique_key, lookups by profile, and an in-place update of sync state.
 */
package com.netflix.nfgsdk.internal.stats.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface StatsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE) fun insert(stat: Stat)
  @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertAll(statList: List<Stat>)
  @Update fun update(stat: Stat): Int

  @Query("SELECT DISTINCT profile_guid FROM Stat") fun getProfileGuids(): kotlin.collections.List<String>

  @Query("SELECT * FROM Stat") fun getAllStats(): List<Stat>

  @Query("SELECT * FROM Stat WHERE profile_guid = :profileGuid") fun getStats(profileGuid: String): List<Stat>

  /**
   * Returns at most limit rows with the newest first_sync_timestamp first, so rows still at 0 come
   * after any positive one.
   */
  @Query("SELECT * FROM Stat WHERE profile_guid = :profileGuid ORDER BY first_sync_timestamp DESC LIMIT :limit") fun getStats(profileGuid: String, limit: Int): List<Stat>

  /**
   * Changes only retries and first_sync_timestamp; an unknown key updates nothing.
   */
  @Query("UPDATE Stat SET retries = :retries, first_sync_timestamp = :firstSyncTimestamp WHERE unique_key = :uniqueKey") fun updateSyncState(uniqueKey: String, retries: Int, firstSyncTimestamp: Long)
}
