package com.netflix.games.storage.blobs

/** A save conflict: this device's blob and the server's. */
data class Conflict(
    val local: BlobContainer,
    val remote: BlobContainer,
)
