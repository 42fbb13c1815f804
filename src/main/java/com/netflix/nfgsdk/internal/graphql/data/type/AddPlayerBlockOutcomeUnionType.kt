/*
 * Builds the Apollo union type NGPPlayerPrivacy_AddPlayerBlockOutcome from five member object
 * types once, when the companion object is first set up, and keeps it in cachedType for reuse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class AddPlayerBlockOutcomeUnionType {
    companion object {
        val cachedType: UnionType = UnionType(
            "NGPPlayerPrivacy_AddPlayerBlockOutcome",
            NGPPlayerPrivacy_AddPlayerBlockSuccess.Builder,
            expand.getMetric.diff(),
            onDetachedFromWindow.putMetric.set(),
            NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError.Builder
        )
	}
}
