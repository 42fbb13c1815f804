package com.netflix.nfgsdk.internal.cloudsave.model

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

/** One slot as a request reported it: its status, the blob (slot id) and data, snapshot token and version. */
data class SlotRecord(
    val status: CloudSaveStatus,
    val name: String,
    val requestId: String?,
    val sessionId: String?,
    val metric: String?,
    val blob: String,
    val data: String?,
    val token: String?,
    val version: String?,
)
