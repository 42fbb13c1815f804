/*
 * Holds the Apollo schema descriptor for the CLCSLoggableCommand GraphQL interface type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class LoggableCommandType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CLCSLoggableCommand").build()
    }
}
