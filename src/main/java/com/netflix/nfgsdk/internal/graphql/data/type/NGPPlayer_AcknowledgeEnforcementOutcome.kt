/*
 * Declares the GraphQL union NGPPlayer_AcknowledgeEnforcementOutcome with exactly two possible
 * types, the Success and Error objects defined alongside it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_AcknowledgeEnforcementOutcome {
    companion object {
        val type: UnionType = UnionType("NGPPlayer_AcknowledgeEnforcementOutcome",
            NGPPlayer_AcknowledgeEnforcementSuccess.type, NGPPlayer_AcknowledgeEnforcementError.type)
    }
}
