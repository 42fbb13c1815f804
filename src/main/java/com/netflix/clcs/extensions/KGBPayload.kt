package com.netflix.clcs.extensions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * KGB message payload
 * @param edata the message data
 * @param aid the action id
 * @param kid the key id
 */
@Serializable
@SerialName("com.netflix.clcs.extensions.KGBPayload")
internal data class KGBPayload(
    @SerialName("EDATA") val edata: String,
    @SerialName("AID") val aid: Int,
    @SerialName("KID") val kid: Long,
)
