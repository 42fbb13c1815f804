/*
 * Contract for consuming Snapshot objects, with a string-keyed permission check and a connectivity
 * query.
 */
package com.netflix.mediaclient.service.events.delivery;

import com.netflix.mediaclient.service.snapshot.Snapshot;

public interface SnapshotHandler {
    void handleSnapshot(Snapshot snapshot);

    boolean isAllowed(String str);

    boolean isConnected();
}
