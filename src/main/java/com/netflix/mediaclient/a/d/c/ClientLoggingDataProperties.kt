/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSClientLoggingDataProperties.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class ClientLoggingDataProperties {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSClientLoggingDataProperties").build()
    }
}
