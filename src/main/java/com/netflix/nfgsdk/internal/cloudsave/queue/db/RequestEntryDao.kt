package com.netflix.nfgsdk.internal.cloudsave.queue.db

/**
 * request_table access, in the calls PendingOperationDatabase and setRequestEntry make.
 */
internal interface RequestEntryDao {
    suspend fun insert(entry: RequestEntry)

    suspend fun set(entry: RequestEntry)

    suspend fun delete(profileGuid: String, slotId: String, requestUuid: String)

    /** The oldest queued request of this profile and slot, or null. */
    suspend fun get(profileGuid: String, slotId: String): RequestEntry?

    suspend fun count(): Int

    suspend fun getAll(): List<RequestEntryKeyFields>
}
