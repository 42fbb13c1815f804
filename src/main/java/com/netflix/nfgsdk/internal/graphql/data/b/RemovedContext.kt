/*
 * Declares the Apollo union SSOTokenRenewalOutcome, whose two member object types come from calls
 * on Operation and add.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class RemovedContext {
    companion object Type {
        val ssoTokenRenewalOutcome: UnionType = UnionType(
            "SSOTokenRenewalOutcome",
            Operation.ParseError.JSONException(),
                add.ParseError.JSONException(),
        )
    }
}
