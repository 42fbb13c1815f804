/*
 * Declares the Apollo union NGPStat_SubmitStatValueOutcome from three member object types read
 * from other classes' companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class UserInput {
    companion object Type {
        /**
         * The unknown-stat-definition member is the same companion value SeveredForVppa's union
         * uses, so both unions share that instance.
         */
        val ngpStatSubmitStatValueOutcome: UnionType = UnionType(
            "NGPStat_SubmitStatValueOutcome",
            NGPStat_SubmitStatValueSuccess.Type.ngpStatSubmitStatValueSuccess,
                NGPStat_UnknownStatDefinitionError.Type.ngpStatUnknownStatDefinitionError,
                NGPStat_ArchivedStatDefinitionError.Type.ngpStatArchivedStatDefinitionError,
        )
    }
}
