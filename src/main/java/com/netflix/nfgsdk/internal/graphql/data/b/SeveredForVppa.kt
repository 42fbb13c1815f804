/*
 * Declares the Apollo union NGPStat_StatValueOutcome over three member object types, each read
 * from another class's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class SeveredForVppa {
    companion object Type {
        /**
         * Reading these companion properties initializes those companions before this union is
         * built.
         */
        val ngpStatStatValueOutcome: UnionType = UnionType(
            "NGPStat_StatValueOutcome",
            NGPStat_StatValueSuccess.Type.ngpStatStatValueSuccess,
                NGPStat_UnknownStatDefinitionError.Type.ngpStatUnknownStatDefinitionError,
                NGPStat_StatValueNotFoundError.Type.ngpStatStatValueNotFoundError,
        )
    }
}
