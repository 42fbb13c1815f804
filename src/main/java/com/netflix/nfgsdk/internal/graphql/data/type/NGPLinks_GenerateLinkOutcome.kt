package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLinks_GenerateLinkOutcome() {
    companion object {
        /**
         * Callers must handle all three members, not only the NGPLinks_GenerateLinkSuccess success case.
         */
        val type: UnionType = UnionType("NGPLinks_GenerateLinkOutcome", NGPLinks_GenerateLinkSuccess.type, GenerateLinkFailure.type, GenerateLinkLimitExceeded.type)
    }
}
