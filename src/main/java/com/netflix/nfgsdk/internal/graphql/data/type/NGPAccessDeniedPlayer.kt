/*
 * Builds one Apollo ObjectType named NGPAccessDeniedPlayer that declares LoggingSource.type as its
 * only interface, and exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccessDeniedPlayer {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPAccessDeniedPlayer").interfaces(listOf(LoggingSource.type)).build()

        val typeObject: ObjectType
            get() = type
    }
}
