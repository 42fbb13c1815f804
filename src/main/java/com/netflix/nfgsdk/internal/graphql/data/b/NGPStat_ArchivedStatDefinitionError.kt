/*
 * Holds the NGPStat_ArchivedStatDefinitionError schema object type, read through the companion's
 * ngpStatArchivedStatDefinitionError.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStat_ArchivedStatDefinitionError {
    companion object Type {
        val ngpStatArchivedStatDefinitionError: ObjectType = ObjectType("NGPStat_ArchivedStatDefinitionError")
    }
}
