package com.netflix.games.storage.blobs

import java.util.Base64

/** A blob kept as base64 text (as slots store it), with the version it was saved under. */
class Base64BlobContainer(val version: String?, val data: String?) : BlobContainer {
    override val blob: ByteArray?
        get() = data?.let { Base64.getDecoder().decode(it) }
}
