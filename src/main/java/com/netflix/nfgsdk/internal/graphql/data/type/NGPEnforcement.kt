/*
 * Holds one Apollo InterfaceType named NGPEnforcement, built once without extra settings and
 * returned by putMetric() on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPEnforcement {
    companion object {
        private val ngpEnforcement: InterfaceType = InterfaceType.Builder("NGPEnforcement")
            .build()

        fun putMetric(): InterfaceType = ngpEnforcement

    }
}
