/*
 * Describes the CLCSLoggableAction GraphQL interface, which itself implements the
 * CLCSLoggableCommand interface from LoggableCommandType.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class LoggableActionType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("CLCSLoggableAction").interfaces(listOf(
            LoggableCommandType.type
        )).build()
    }
}
