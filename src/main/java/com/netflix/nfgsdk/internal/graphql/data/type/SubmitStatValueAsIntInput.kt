/*
 * Input for submitting one integer stat value; all three fields are required, and toString prints
 * every field, including idempotentKey.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class SubmitStatValueAsIntInput(
    val statDefinitionName: String,
    val statValue: Int,
    val idempotentKey: String
) {
    override fun toString(): String =
        "NGPStat_SubmitStatValueAsIntInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
}
