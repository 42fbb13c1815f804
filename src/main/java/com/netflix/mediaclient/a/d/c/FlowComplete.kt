/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSFlowComplete.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class FlowComplete {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSFlowComplete").build()
    }
}
