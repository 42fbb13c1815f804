/*
 * Holds the NGPStat_StatValueNotFoundError schema object type, read through the companion's
 * ngpStatStatValueNotFoundError.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStat_StatValueNotFoundError {
    companion object Type {
        val ngpStatStatValueNotFoundError: ObjectType = ObjectType("NGPStat_StatValueNotFoundError")
    }
}
