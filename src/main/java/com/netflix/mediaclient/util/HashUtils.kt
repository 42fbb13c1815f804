package com.netflix.mediaclient.util

import java.security.MessageDigest

/** One-way hashing of identifiers before they leave the device (crash reports scrub player ids with it). */
object HashUtils {
    /** SHA-256 of the UTF-8 bytes, as lower-case hex. */
    @JvmStatic
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
