package com.netflix.games.storage.blobs

/** A read blob, or an empty blob with the conflict to resolve first. */
data class ReadPlayerBlobResult(
    val blob: BlobContainer,
    val conflict: Conflict?,
)
