package com.netflix.clcs.e

import kotlinx.serialization.Serializable

/**
 * The encrypted card and the server key it was encrypted with (its generation and version), as
 * CardPayloadEncryptor builds it. Written from that caller.
 */
@Serializable
internal data class EncryptedKeyBundleInfo(
    val ciphertext: String,
    val keyGeneration: Long,
    val version: Int,
)
