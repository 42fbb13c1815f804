/*
 * Holds the Apollo ObjectType named NGPStat_SubmitStatValueSuccess in a companion object named
 * Type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStat_SubmitStatValueSuccess {
    companion object Type {
        val ngpStatSubmitStatValueSuccess: ObjectType = ObjectType("NGPStat_SubmitStatValueSuccess")
    }
}
