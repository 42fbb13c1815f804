package com.netflix.games.storage.blobs

/** Which side of a save conflict to keep. */
enum class ConflictResolution {
    KEEP_LOCAL,
    KEEP_REMOTE,
}
