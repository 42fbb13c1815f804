/*
 * Carries one game metadata pair whose key and value are both required, non-null Strings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class GrowthPlayerSupportGameSpecificMetadata(val key: String, val value: String) {
    override fun toString(): String {
        return "GrowthPlayerSupportGameSpecificMetadata(key=$key, value=$value)"
    }
}
