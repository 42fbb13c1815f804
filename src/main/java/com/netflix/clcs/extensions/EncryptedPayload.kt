/*
 * Pairs an integer version with a payload string, serialized by kotlinx.serialization under the
 * keys VERSION and PAYLOAD.
 */
package com.netflix.clcs.extensions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Versioned wrapper around a payload string */
@Serializable
@SerialName("com.netflix.clcs.extensions.EncryptedPayload")
internal data class EncryptedPayload(
    @SerialName("VERSION") val version: Int,
    @SerialName("PAYLOAD") val payload: String
) {
    /**
     * Fills in version 1 when only a payload is supplied.
     */
    internal constructor(payload: String) : this(1, payload)
}
