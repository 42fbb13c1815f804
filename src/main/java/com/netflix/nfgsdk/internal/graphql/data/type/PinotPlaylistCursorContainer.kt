/*
 * Builds the parentless interface type PinotPlaylistCursorContainer once and returns it from
 * CompositeMetrics() on the companion named putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotPlaylistCursorContainer {
    companion object putMetric {
        private val objectType = InterfaceType.Builder("PinotPlaylistCursorContainer")
            .build()
        fun CompositeMetrics() = objectType
    }
}
