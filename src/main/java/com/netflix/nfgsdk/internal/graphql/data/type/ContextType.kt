/*
 * Exposes one Apollo ObjectType named NGPStat_SubmitStatValueAsIntSuccess with no interfaces,
 * created once and returned unchanged by set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContextType {
    companion object {
        private val ngpStatSubmitStatValueAsIntSuccess: ObjectType = ObjectType.Builder("NGPStat_SubmitStatValueAsIntSuccess")
            .build()

        fun set(): ObjectType = ngpStatSubmitStatValueAsIntSuccess

    }
}
