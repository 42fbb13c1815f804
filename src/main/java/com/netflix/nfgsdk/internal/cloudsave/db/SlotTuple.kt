/*
 * Pairs one save slot's local and remote copies, either possibly null, and derives completeness,
 * emptiness, resolution and invalid-side flags plus a log summary.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log
import kotlin.math.min

data class SlotTuple(
    val local: Slot?,
    val remote: Slot?
) {
    val isComplete: Boolean get() = local != null && remote != null
    /**
     * Empty when neither side exists, or when a local slot exists with null content; remote
     * content is then ignored.
     */
    val isEmpty: Boolean
        get() =
            (local == null && remote == null) ||
                    (local != null && local.content == null)

    /**
     * The state is an integer compared against SlotState ordinals.
     */
    val needsResolution: Boolean
        get() = (local?.state == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) || (local?.state == SlotState.CONFLICT.ordinal)

    /**
     * Returns local only when it exists and is invalid; otherwise returns remote, even if remote
     * is valid or null.
     */
    val firstInvalid: Slot? get() = if (local?.isValid == false) local else remote

    fun logTuple(tag: String = "nf_cloudsave_SlotTuple") {
        // Only the first 10 characters of each side's data are logged
        val snapshotPreviewLocal = local?.content?.substring(0, min(local!!.content!!.length, 10))
        val snapshotPreviewRemote = remote?.content?.substring(0, min(remote!!.content!!.length, 10))
        val guid = local?.profileGuid ?: remote?.profileGuid
        val slotId = local?.slotId ?: remote?.slotId
        Log.i(tag, "slotTuple(local)  $guid, $slotId, ${local?.state}, snapshotId: ${local?.lastSnapshotId}, data: $snapshotPreviewLocal")
        Log.i(tag, "slotTuple(remote) $guid, $slotId, ${remote?.state}, snapshotId: ${remote?.lastSnapshotId}, data: $snapshotPreviewRemote")
    }

    companion object
}
