package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that saves a slot's snapshot: the slot, the snapshot it replaces (if any), the data
 * in base64 and its checksum; SnapshotAdapter writes them.
 */
interface SnapshotOperation {
    val slotName: String
    val snapShotId: String?
    val base64Data: String
    val crc: String?
}
