package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * References a slot on a profile in the cloudsave store.
 */
data class Slot(
    val profileGuid: String,
    val slotId: String,
    val content: String?,
    var state: Int,
    val lastSnapshotId: String?,
    val requestUuid: String?,
    var remoteTimestamp: String?,
) {
    val isValid: Boolean
        get() = !(content == null && (
            SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal == state ||
                SlotState.LOCAL_IN_FLIGHT.ordinal == state
            ))

    /**
     * Gets the last snapshot name
     */
    fun lastSnapshotName(): String? {
        // Keeps the text after the last slash, so "a/b/snap1" gives "snap1"; an id without a slash
        // is returned whole.
        return lastSnapshotId?.substringAfterLast("/")
    }
}
