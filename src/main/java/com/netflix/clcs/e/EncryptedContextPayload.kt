package com.netflix.clcs.e

import kotlinx.serialization.Serializable

/**
 * The JSON that CardPayloadEncryptor returns: the URL-safe Base64 key bundle. Written from that caller.
 */
@Serializable
internal data class EncryptedContextPayload(
    val ekb: String,
)
