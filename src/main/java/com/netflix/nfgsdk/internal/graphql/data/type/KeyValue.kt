/*
 * Key/value input pair in which both fields are required and non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

public data class KeyValue(
    public val key: deliverResponse,
    public val `value`: String,
) {
    override fun toString(): String = "GrowthPlayerSupportUrlMetadata(key=$key, value=$value)"
}
