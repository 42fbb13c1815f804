package com.netflix.nfgsdk.internal.graphql.data.type

/** The NGPProgress_Snapshot type the snapshot fragments (Snapshot, SnapshotLite) are read on. */
interface SnapshotData
