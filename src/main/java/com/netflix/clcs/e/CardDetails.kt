/*
 * Holds the card fields that are serialized to JSON under short keys such as num and expMon, ready
 * for encryption.
 */
package com.netflix.clcs.e

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.netflix.clcs.extensions.CardDetails")
internal data class CardDetails(
    @SerialName("num") val number: String,
    @SerialName("zip") val zipCode: String?,
    @SerialName("expMon") val expirationMonth: String?,
    @SerialName("expYr") val expirationYear: String?,
    @SerialName("cvv") val cvv: String?,
    @SerialName("customer_provided_id") val customerIdentification: String?,
)
