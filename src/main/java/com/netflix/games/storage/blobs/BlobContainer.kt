package com.netflix.games.storage.blobs

/** The bytes of one saved blob (null or empty: nothing to save). */
interface BlobContainer {
    val blob: ByteArray?
}
