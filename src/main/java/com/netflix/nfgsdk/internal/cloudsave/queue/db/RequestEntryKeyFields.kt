package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.ColumnInfo

/**
 * Carries only the profile_guid, slot_id, request_uuid and type columns of a request row, under
 * their Room column names.
 */
internal data class RequestEntryKeyFields (
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "slot_id") val slotId: String,
    @ColumnInfo(name = "request_uuid") val requestUuid: String,
    @ColumnInfo(name = "type") val type: Int
)
