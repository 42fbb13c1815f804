package com.netflix.mediaclient.service.snapshot;

/**
 * A snapshot that SnapshotHandler receives; no member of it is called.
 */
public interface Snapshot {
}
