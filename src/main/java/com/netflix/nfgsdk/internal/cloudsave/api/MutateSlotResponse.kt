/*
 * Holds the outcome of one cloud-save slot mutation: its status, slot and request ids, and
 * optional snapshot, conflict, error and trace details.
 */
package com.netflix.nfgsdk.internal.cloudsave.api

import com.netflix.nfgsdk.internal.cloudsave.SlotStatus

data class MutateSlotResponse(
    val responseStatus: SlotStatus,
    val slotId: String,
    val currentSnapshotId: String?,
    val base64String: String?,
    val errorDescription: String?,
    val requestUuid: String,
    val remoteTimestamp: String?,
    val isMultiDeviceConflict: Boolean?,
    val traceId: String?
)
