/*
 * Nests the card details under the JSON key cc.
 */
package com.netflix.clcs.e

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.netflix.clcs.extensions.CreditCardInfo")
internal data class CreditCardInfo(
    val cc: CardDetails,
)
