/*
 * Declares the NGPPublicUserOutcome union, whose members are ExclusiveSession, ResetState and
 * ReportOnStartSession.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPublicUserOutcome {
    companion object {
        val type: UnionType = UnionType("NGPPublicUserOutcome", ExclusiveSession.type, ResetState.type, ReportOnStartSession.type)
    }
}
