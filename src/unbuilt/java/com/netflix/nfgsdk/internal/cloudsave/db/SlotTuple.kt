package com.netflix.nfgsdk.internal.cloudsave.db

import com.netflix.mediaclient.Log
import kotlin.math.min

data class SlotTuple(
    val local: Slot?,
    val remote: Slot?
) {
    val isComplete: Boolean get() = local != null && remote != null
    /**
     * A local slot with null data counts as empty, even when remote holds data.
     */
    val isEmpty: Boolean
        get() =
            (local == null && remote == null) ||
                    (local != null && local.CompositeMetrics() == null)

    /**
     * Compares against SlotState ordinals, so reordering the SlotState constants changes this
     * check.
     */
    val needsResolution: Boolean
        get() = (local?.getMetric() == SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) || (local?.getMetric() == SlotState.CONFLICT.ordinal)

    /**
     * Returns remote whenever local is null or valid, without checking remote's own validity.
     */
    val firstInvalid: Slot? get() = if (local?.isValid() == false) local else remote

    fun logTuple(tag: String = "nf_cloudsave_SlotTuple") {
        // Only the first 10 characters of each side's data are logged
        val snapshotPreviewLocal = local?.CompositeMetrics()?.substring(0, min(local!!.CompositeMetrics()!!.length, 10))
        val snapshotPreviewRemote = remote?.CompositeMetrics()?.substring(0, min(remote!!.CompositeMetrics()!!.length, 10))
        val guid = local?.putMetric() ?: remote?.putMetric()
        val slotId = local?.diff() ?: remote?.diff()
        Log.i(tag, "slotTuple(local)  $guid, $slotId, ${local?.getMetrics()}, snapshotId: ${local?.equals()}, data: $snapshotPreviewLocal")
        Log.i(tag, "slotTuple(remote) $guid, $slotId, ${remote?.getMetrics()}, snapshotId: ${remote?.equals()}, data: $snapshotPreviewRemote")
    }

    companion object
}
