package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * The cloud-save slot store as DatabaseManagerImpl offers it: slots keyed by profile GUID and slot
 * id, each slot id with rows in several states. Data calls throw DatabaseException.
 */
interface DatabaseManager {
    suspend fun getSlotIds(profileGuid: String): List<String>

    suspend fun getSlotIdsByState(profileGuid: String, state: Int): List<String>

    suspend fun saveSlot(slot: Slot)

    suspend fun deleteSlot(profileGuid: String, slotId: String, state: Int)

    suspend fun deleteSlot(profileGuid: String, slotId: String, snapshotId: String)

    suspend fun updateSlot(slot: Slot)

    suspend fun getSnapshotId(profileGuid: String, slotId: String, state: Int): String?

    suspend fun getSlot(profileGuid: String, slotId: String, state: Int): Slot?

    suspend fun getSlot(profileGuid: String, slotId: String, snapshotId: String): Slot?

    suspend fun getSlot(profileGuid: String, slotId: String, states: List<Int>): Slot?

    suspend fun deleteSlot(profileGuid: String, slotId: String)

    suspend fun deleteOtherStateSlot(profileGuid: String, slotId: String, state: Int)

    suspend fun printDb(profileGuid: String)

    suspend fun logToCl(profileGuid: String?)

    suspend fun getLocalAndConflictIds(profileGuid: String): List<String>

    suspend fun getProfileGuidsWithPendingUploads(): List<String>

    suspend fun <T> transaction(block: suspend DatabaseManager.() -> T): T

    fun closeDatabase()
}
