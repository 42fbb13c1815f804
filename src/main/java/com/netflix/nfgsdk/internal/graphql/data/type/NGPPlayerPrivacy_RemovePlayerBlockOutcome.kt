/*
 * Declares union NGPPlayerPrivacy_RemovePlayerBlockOutcome; its two member object types are
 * fetched from other companions when this companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerPrivacy_RemovePlayerBlockOutcome {
    companion object {
        val type: UnionType = UnionType("NGPPlayerPrivacy_RemovePlayerBlockOutcome", NGPPlayerPrivacy_RemovePlayerBlockSuccess.putMetric.CompositeMetrics(),
      drawableStateChanged.diff.putMetric())
    }
}
