/*
 * Defines the NGPLimitsResult union of Limits and ErrorLimitsResult, built once from their type
 * properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLimitsResult() {
    companion object {
        val type: UnionType = UnionType("NGPLimitsResult", Limits.type, ErrorLimitsResult.type)
    }
}
