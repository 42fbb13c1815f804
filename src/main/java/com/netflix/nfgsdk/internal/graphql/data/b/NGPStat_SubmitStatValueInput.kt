/*
 * Input for submitting one stat value: its definition name, an untyped value and an idempotent
 * key, all required; toString lists all three.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

data class NGPStat_SubmitStatValueInput(
    val statDefinitionName: String,
    val statValue: Any,
    val idempotentKey: String
) {
    override fun toString(): String =
        "NGPStat_SubmitStatValueInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
}
