/*
 * Holds the Apollo ObjectType named NGPStat_StatValueSuccess in a companion object named Type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStat_StatValueSuccess {
    companion object Type {
        val ngpStatStatValueSuccess: ObjectType = ObjectType("NGPStat_StatValueSuccess")
    }
}
