/*
 * Builds the Apollo union type NGPSSOLoginOutcome once from two member types and keeps it in
 * cachedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SsoLoginOutcomeUnionType {
    companion object {
        val cachedType: UnionType = UnionType(
            "NGPSSOLoginOutcome",
            alertSender.diff.diff(),
            dumpSession.getMetric.diff()
        )
	}
}
