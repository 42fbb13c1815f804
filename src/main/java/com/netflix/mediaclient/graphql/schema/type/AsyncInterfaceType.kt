/*
 * Holds one shared Apollo InterfaceType named CLCSAsync, built once at companion initialization
 * and returned by every type() call.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

class AsyncInterfaceType() {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("CLCSAsync").build()

        public fun type(): InterfaceType {
            return type
        }
    }
}
