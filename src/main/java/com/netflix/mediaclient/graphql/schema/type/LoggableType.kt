/*
 * Holds the Apollo schema descriptor for the CLCSLoggable GraphQL interface type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class LoggableType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CLCSLoggable").build()
    }
}
