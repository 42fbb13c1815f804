package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One queued cloud-save request in request_table; the key is the one RequestEntryDeleteAdapter
 * matches on, and the columns are those RequestEntryInsertAdapter writes.
 */
@Entity(tableName = "request_table", primaryKeys = ["profile_guid", "slot_id", "request_uuid"])
internal data class RequestEntry(
    @ColumnInfo(name = "sequential_id") val sequentialId: Long,
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "slot_id") val slotId: String,
    @ColumnInfo(name = "content") val content: String?,
    @ColumnInfo(name = "local_system_time_ms") val localSystemTimeMs: Long,
    @ColumnInfo(name = "request_uuid") val requestUuid: String,
    @ColumnInfo(name = "type") val type: Int,
)
