/*
 * Declares synchronous callbacks, all returning void, that report cloud save events, mostly
 * identified by a string key and a slot id. Several also carry a SaveTarget, a ConflictResolution,
 * raw bytes or mode and state strings, and reportError takes no key at all.
 */
package com.netflix.nfgsdk.internal.cloudsave.listener;

import com.netflix.games.storage.blobs.ConflictResolution;
import com.netflix.nfgsdk.internal.cloudsave.db.Slot;
import com.netflix.nfgsdk.internal.cloudsave.SaveTarget;

import java.util.List;

public interface CloudSaveListener {
    void reportKey(String key);

    /**
     * Overload that adds a slot id to the key-only form above.
     */
    void reportKey(String key, String slotId);

    void reportResolved(String key, String slotId, SaveTarget target, ConflictResolution conflict, Boolean overwrite, String mode, String state);

    void reportSaved(String key, SaveTarget target, String slotId);

    void reportDeleted(String key, String slotId);

    void reportSlots(List<Slot> slots);

    void reportData(String key, String slotId, byte[] data);

    /**
     * overwrite is a boxed Boolean, so null is a possible value besides true and false, as in the
     * resolved, upload and download reports.
     */
    void reportWritten(String key, String slotId, SaveTarget target, byte[] data, Boolean overwrite, String mode, String state);

    void reportUpload(String key, String slotId, SaveTarget target, Boolean overwrite, String mode, String state);

    void reportDownload(String key, String slotId, SaveTarget target, Boolean overwrite, String mode, String state);

    void reportError(SaveTarget target, Throwable error, String message);

    void reportConflict(String key, String slotId, ConflictResolution conflict);
}
