/*
 * Holds the Apollo ObjectType named NGPStat_UnknownStatDefinitionError in a companion object named
 * Type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStat_UnknownStatDefinitionError {
    companion object Type {
        val ngpStatUnknownStatDefinitionError: ObjectType = ObjectType("NGPStat_UnknownStatDefinitionError")
    }
}
